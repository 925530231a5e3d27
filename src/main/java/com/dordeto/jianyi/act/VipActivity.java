/*
 * Shows the membership purchase screen: a horizontal list of membership levels fetched from the
 * server, a price button, agreement links and a back button. On creation the list is built and
 * act() requests the levels, while act1() refreshes the cached member status only when a login
 * token exists; without one the login screen opens instead. Tapping a level marks it chosen,
 * remembers it in dataBean and updates the price label, and the buy button forwards its id, title
 * and price to DDZFActivity. That forward happens only after the agreement box is checked and a
 * level is chosen.
 */
package com.dordeto.jianyi.act;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.com.cooledit.vueedit.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordeto.jianyi.act.login.LoginActivity;
import com.dordeto.jianyi.adapter.VipAdapter;
import com.dordeto.jianyi.model.MemberBean;
import com.dordeto.jianyi.model.VipBean;
import com.dordeto.jianyi.util.StatusBarUtil;

import common.me.zjy.base.BaseActivity;
import common.me.zjy.base.app.App;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;

import java.util.Collections;
import java.util.HashMap;

public class VipActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private VipAdapter adapter;
    @BindView(R.id.tv_ys)
    TextView tv_ys;
    @BindView(R.id.tv_ln)
    TextView tv_ln;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_hygn)
    TextView tv_hygn;
    /**
     * Level currently selected in the list; it is set both by the preselection in act() and by
     * list taps, and read by the buy button.
     */
    VipBean.DataBean dataBean;
    /**
     * Level passed on by the rl_ln branch; that branch reads it without a null check, so it must
     * be assigned before rl_ln is clickable.
     */
    VipBean.DataBean dataBeanLN;
    /**
     * Mirrors the agreement check box; purchase is refused while it is false.
     */
    boolean isOk = false;
    String progress;
    @OnCheckedChanged(R.id.cb)
    public void OnCheckedChangeListener(boolean isChecked) {
        isOk = isChecked;
    }
    String status = "1";
    @OnClick({R.id.iv_bac,R.id.tv_to_yk,R.id.tv_tk,R.id.tv_ys,R.id.vip_1,R.id.vip_2,R.id.vip_3,R.id.vip_4
    ,R.id.vip_5,R.id.vip_6,R.id.vip_7,R.id.vip_8,R.id.rl_ln})
    void onViewClick(View view){
        Bundle bundle = new Bundle();
        // The vip_1 to vip_8 ids share one empty branch, so their clicks do nothing; level choice
        // is made through the list instead.
        switch (view.getId()) {
            case R.id.vip_1:
            case R.id.vip_2:
            case R.id.vip_3:
            case R.id.vip_4:
            case R.id.vip_5:
            case R.id.vip_6:
            case R.id.vip_7:
            case R.id.vip_8:
                break;
            case R.id.tv_ys:
                // Both agreement links open ResultActivity with a title ("privacy policy" here,
                // "membership notice" below) and a catid of 1 or 2 that selects the content.
                bundle.putString("type","隐私政策");
                bundle.putString("catid","1");
                openActivity(ResultActivity.class,bundle);
                break;
            case R.id.iv_bac:
                finish();
                break;
            case R.id.tv_tk:
                bundle.putString("type","会员须知");
                bundle.putString("catid","2");
                openActivity(ResultActivity.class,bundle);
                break;
            case R.id.rl_ln:
                // An empty or missing token means the user is not logged in, so the login screen
                // opens and nothing is bought.
                if (TextUtils.isEmpty(App.getInstance().getAut())) {
                    openActivity(LoginActivity.class);
                    return;
                }
                bundle.putString("levelid", dataBeanLN.getId());
                bundle.putString("level_title", dataBeanLN.getLevel_title());
                bundle.putString("price", dataBeanLN.getPrice());
                openActivity(DDZFActivity.class, bundle);
                break;
            case R.id.tv_to_yk:
                // Checked in this order: first the agreement ("please read and agree to the user
                // agreement and privacy policy first"), then that a level is chosen ("please
                // choose an item to buy").
                if (!isOk) {
                    showToast("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                if (dataBean==null){
                    showToast("请选择购买项");
                    return;
                }
                bundle.putString("levelid", dataBean.getId());
                bundle.putString("level_title", dataBean.getLevel_title());
                bundle.putString("price", dataBean.getPrice());
                openActivity(DDZFActivity.class, bundle);
                break;
        }
    }
    /**
     * Index of the item whose choice flag is set; it starts at 0 because act() preselects item 0,
     * and a tap clears the flag there before marking the new item.
     */
    int lastPos = 0;
    String ln_price = "";
    boolean isVip = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarTextColor(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.defbac), 0);
        initRcyclerView();
        setTextViewStyles(tv_hygn);
    }

    @Override
    protected void onResload() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initRcyclerView() {
        // Levels scroll sideways in a single row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter = new VipAdapter(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: with item 0 preselected, tapping item 2 clears item 0, sets item 2,
                // makes lastPos 2 and shows item 2's price.
                dataBean = ((VipBean.DataBean) adapter.getItem(position));
                if (lastPos != -1) {
                    ((VipBean.DataBean) adapter.getItem(lastPos)).setChoice(false);
                }

                lastPos = position;
                dataBean.setChoice(true);
                // A full refresh rebinds every visible item, so both the old and the new choice
                // flag are redrawn.
                adapter.notifyDataSetChanged();
                    tv_money.setText("立即以￥"+dataBean.getPrice()+"开通");
            }
        });
        adapter.openLoadAnimation();

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setFocusable(false);
        // The level list is requested whether or not the user is logged in; only the member
        // request depends on the token.
        act();
        if (!App.getInstance().getAut().isEmpty()) {
            act1();
        }else {
            openActivity(LoginActivity.class);
        }
    }

    /**
     * Posts an empty parameter map to member/level and fills the list from the parsed VipBean.
     */
    public void act() {
        HashMap<String, String> map = new HashMap<>();
        new Router<>().CommonPost("member", "level", map, this)
                .execute(new CommonCallback<String>(this) {
                    @Override
                    public void onResponse(String response, int id) {
                        VipBean bean = buildGson().fromJson(response, VipBean.class);
                        try {
                            lastPos=0;
                            // Reversing then swapping the first two items reorders the list; for
                            // example [A, B, C] becomes [C, B, A] and then [B, C, A], so B is
                            // shown first and preselected.
                            Collections.reverse(bean.getData());
                            // Collections.swap throws IndexOutOfBoundsException when fewer than
                            // two levels arrive; the catch below then leaves the list and price
                            // label unchanged.
                            Collections.swap(bean.getData(),0,1);
                            dataBean=bean.getData().get(0);
                            bean.getData().get(0).setChoice(true);
                            adapter.setNewData(bean.getData());
                            // Only the pass with i equal to 0 sets the label, so the loop writes
                            // the preselected level's price once when the list is not empty.
                            for (int i = 0; i < bean.getData().size(); i++) {
                                if (i==0){
                                    tv_money.setText("立即以￥"+dataBean.getPrice()+"开通");
                                }
                            }
                        }catch (Exception e){

                        }
                    }
                });

    }

    /**
     * Posts to member/index and stores the member's VIP flag and phone number in the App singleton
     * for other screens to read.
     */
    public void act1() {
        HashMap<String, String> map = new HashMap<>();
        new Router<>().CommonPost("member", "index", map, this)
                .execute(new CommonCallback<String>(this) {
                    @Override
                    public void onResponse(String response, int id) {
                        MemberBean bean = buildGson().fromJson(response, MemberBean.class);
                        App.getInstance().setISVIP(bean.getData().isType());
                        App.getInstance().setPhone(bean.getData().getTel());
                    }
                });
    }


    /**
     * 给TextView中的文字添加渐变
     */
    public void setTextViewStyles(TextView textView) {
        // The gradient runs from (1, 0) to (0, text size), so the colour changes mainly from top
        // to bottom across one line of text, and CLAMP repeats the end colours beyond it.
        LinearGradient linearGradient=new LinearGradient(1,0,0,textView.getPaint().getTextSize(),Color.parseColor("#F5523E"),Color.parseColor("#362759"), Shader.TileMode.CLAMP);
        // The shader is applied to the TextView's own paint, and invalidate() forces a redraw so
        // the gradient shows at once.
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }
}
