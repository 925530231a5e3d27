/*
 * Tab model for FlycoTabLayout; setTitle returns this so a tab can be built in one expression.
 */
package common.me.zjy.base;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 只有标题、没有图标的 Tab
 */
public class TabEntity implements CustomTabEntity {
    private String title;

    public TabEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // 0 is never a valid resource id, so neither the selected nor the unselected state has an
        // icon.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
