/*
 * Shows a member summary: the name or phone number, income figures, level, invitation and customer
 * counts, and an avatar. All of it comes from one POST issued in onCreate. The response handler
 * also caches income and cumInvitation as strings, and the click handler forwards them to
 * QBActivity and LJYQActivity. Until the response arrives both values are null, and they are
 * passed on as null.
 */
package com.dordeto.jianyi.act.fourfrg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.cooledit.vueedit.R;

import com.dordeto.jianyi.act.QBActivity;
import com.dordeto.jianyi.act.ResultActivity;
import com.dordeto.jianyi.model.MemberBean;
import com.dordeto.jianyi.util.StatusBarUtil;

import common.me.zjy.base.BaseActivity;
import common.me.zjy.base.eventbus.EventBean;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;
import common.me.zjy.base.util.glideUtil.GlideImgManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FXZXActivity extends BaseActivity {

    @BindView(R.id.tv_title_top)
    TextView tv_title_top;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_sy)
    TextView tv_sy;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.tv_level_name)
    TextView tv_level_name;
    @BindView(R.id.tv_Invitation)
    TextView tv_Invitation;
    @BindView(R.id.tv_Customer)
    TextView tv_Customer;
    @BindView(R.id.civ_p)
    CircleImageView civ_p;

    /**
     * rl_ljyq and ljkh share one case, so both open the same invitation screen with the same
     * count.
     */
    @OnClick({R.id.iv_bac, R.id.tv_xm, R.id.ljkh,R.id.rl_ljyq,R.id.rl_qchc})
    void onc(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_bac:
                finish();
                break;
                case R.id.rl_qchc:
                    // Opens ResultActivity with a fixed type label and catid "6".
                    bundle.putString("type","玩法介绍");
                    bundle.putString("catid","6");
                    openActivity(ResultActivity.class,bundle);
                break;
            case R.id.tv_xm:
                bundle.putString("income", income);

                openActivity(QBActivity.class, bundle);
                break;
            case R.id.rl_ljyq:
            case R.id.ljkh:
                bundle.putString("cumInvitation", cumInvitation);

                openActivity(LJYQActivity.class, bundle);
                break;
        }
    }

    /**
     * Binding must come before act(), because its response writes into the bound TextViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fxzx);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.defbac), 0);
        EventBus.getDefault().register(this);
        init();
        act();
    }





    @Override
    protected void onResload() {
        tv_title_top.setText("分销中心");
    }

    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * With sticky = true, EventBus delivers the latest sticky EventBean at register time as well
     * as later posts, always on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
    }

    private String income;

    /**
     * Posts to member/index with an empty parameter map and fills every display view from the
     * single response.
     */
    public void act() {
        Map<String, String> parm = new HashMap<>();
        new Router<String>().CommonPost("member", "index", parm, this).execute(new CommonCallback<String>(this) {
            @Override
            public void onResponse(String s, int i) {
                MemberBean ub = CommonCallback.buildGson().fromJson(s, MemberBean.class);
                String nickname = ub.getData().getNickname();
                String tel = ub.getData().getTel();
                // Falls back to the phone number when the nickname is null or empty.
                tv_nickname.setText(TextUtils.isEmpty(nickname) ? tel : nickname);
                tv_sy.setText(ub.getData().getIncome_total());
                tv_level_name.setText(ub.getData().getLevel());
                // Appending an empty string turns the count into a String for both the cached
                // field and setText. If the count is an int, passing it to setText directly would
                // pick the overload that reads it as a resource id.
                cumInvitation = ub.getData().getCumInvitation()+"";
                tv_Invitation.setText(cumInvitation);
                tv_Customer.setText(ub.getData().getCumCustomer()+"");
                income = ub.getData().getIncome();
                tv_income.setText(income);

                // The avatar address is built by putting the server_url setting in front of the
                // returned headimgurl path.
                GlideImgManager.glideLoaderHeader(FXZXActivity.this,getString(R.string.server_url).replaceAll("/$", "")+ub.getData().getHeadimgurl(),civ_p);
            }
        });
    }
    String cumInvitation;

}
