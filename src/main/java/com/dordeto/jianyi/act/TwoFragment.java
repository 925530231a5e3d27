/*
 * Shows the frg_two layout as a grid of 30 tap targets and turns each tap into a sticky EventBus
 * message. It also refreshes home and member data from the server whenever the fragment starts.
 * onCreateView inflates the layout, binds the tv_1..tv_30 clicks to onc through ButterKnife and
 * registers with EventBus; onDestroyView unregisters, so those two calls must stay paired. onStart
 * runs act and then act1, but only when App's aut value is non-empty, and act1's response writes
 * the VIP flag and phone number into the App singleton.
 */
package com.dordeto.jianyi.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.cooledit.vueedit.R;

import com.dordeto.jianyi.adapter.VipAdapter;
import com.dordeto.jianyi.model.MemberBean;
import com.dordeto.jianyi.model.OneFrgBean;
import com.dordeto.jianyi.model.VipBean;

import common.me.zjy.base.BaseFragment;
import common.me.zjy.base.app.App;
import common.me.zjy.base.eventbus.EventBean;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;
import common.me.zjy.base.util.CommonUtility;
import common.me.zjy.base.util.TimeDateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class TwoFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    private final int ALBUM_QUIK_REQUEST_CODE = 1050;
    int lastPos = 0;

    @Override
    protected void onInitData() {


    }

    /**
     * The argument is not stored anywhere; each call returns a new fragment with no arguments
     * bundle.
     */
    public static TwoFragment newInstance(String mListTabBean) {
        return new TwoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.frg_two, container, false);
        // Binding must follow inflation because each of the 30 ids is looked up inside v, so a
        // missing id fails here rather than at click time.
        ButterKnife.bind(this, v);
        // EventBus throws when a subscriber that is already registered registers again, so this
        // relies on onDestroyView unregistering before the next onCreateView. Because
        // onMessageEvent is sticky, registering also delivers the most recent EventBean posted
        // with postSticky straight away.
        EventBus.getDefault().register(this);

        return v;
    }

    /**
     * One handler serves all 30 views, and the switch maps each view id to a fixed event type
     * code.
     */
    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7,
            R.id.tv_8, R.id.tv_9, R.id.tv_10, R.id.tv_11, R.id.tv_12, R.id.tv_13, R.id.tv_14, R.id.tv_15,
            R.id.tv_16, R.id.tv_17, R.id.tv_18, R.id.tv_19, R.id.tv_20, R.id.tv_21, R.id.tv_22, R.id.tv_23,
            R.id.tv_24, R.id.tv_25, R.id.tv_26, R.id.tv_27, R.id.tv_28, R.id.tv_29, R.id.tv_30,})
    void onc(View view) {
        // postSticky delivers the event to current subscribers and also keeps it as the latest
        // sticky EventBean, replacing the previous one. A subscriber that registers later still
        // receives the last tap: tapping tv_2 and then tv_9 leaves type 10051 as the stored event.
        // This fragment receives its own posts as well, through onMessageEvent.
        switch (view.getId()) {
            case R.id.tv_1:
                EventBus.getDefault().postSticky(new EventBean().setType(1023));
                break;
            case R.id.tv_2:
                EventBus.getDefault().postSticky(new EventBean().setType(202201));
                break;
            case R.id.tv_3:
                EventBus.getDefault().postSticky(new EventBean().setType(1029));
                break;
            case R.id.tv_4:
                EventBus.getDefault().postSticky(new EventBean().setType(1016));
                break;
            case R.id.tv_5:
                EventBus.getDefault().postSticky(new EventBean().setType(1024));
                break;
            case R.id.tv_6:
                EventBus.getDefault().postSticky(new EventBean().setType(1028));
                break;
            case R.id.tv_7:
                EventBus.getDefault().postSticky(new EventBean().setType(1025));
                break;
            case R.id.tv_8:
                EventBus.getDefault().postSticky(new EventBean().setType(1022));
                break;
            case R.id.tv_9:
                EventBus.getDefault().postSticky(new EventBean().setType(10051));
                break;
            case R.id.tv_10:
                EventBus.getDefault().postSticky(new EventBean().setType(10191));
                break;
            case R.id.tv_11:
                EventBus.getDefault().postSticky(new EventBean().setType(10061));
                break;
            case R.id.tv_12:
                EventBus.getDefault().postSticky(new EventBean().setType(1019));
                break;
            case R.id.tv_13:
                EventBus.getDefault().postSticky(new EventBean().setType(1005));
                break;
            case R.id.tv_14:
                EventBus.getDefault().postSticky(new EventBean().setType(1026));
                break;
            case R.id.tv_15:
                EventBus.getDefault().postSticky(new EventBean().setType(1027));
                break;
            case R.id.tv_16:
                EventBus.getDefault().postSticky(new EventBean().setType(1038));
                break;
            case R.id.tv_17:
                EventBus.getDefault().postSticky(new EventBean().setType(202202));
                break;
            case R.id.tv_18:
                EventBus.getDefault().postSticky(new EventBean().setType(1018));
                break;
            case R.id.tv_19:
                EventBus.getDefault().postSticky(new EventBean().setType(1020));
                break;
            case R.id.tv_20:
                EventBus.getDefault().postSticky(new EventBean().setType(1014));
                break;
            case R.id.tv_21:
                EventBus.getDefault().postSticky(new EventBean().setType(1015));
                break;
            case R.id.tv_22:
                EventBus.getDefault().postSticky(new EventBean().setType(1033));
                break;
            case R.id.tv_23:
                EventBus.getDefault().postSticky(new EventBean().setType(1032));
                break;
            case R.id.tv_24:
                EventBus.getDefault().postSticky(new EventBean().setType(1017));
                break;
            case R.id.tv_25:
                EventBus.getDefault().postSticky(new EventBean().setType(202203));
                break;
            case R.id.tv_26:
                EventBus.getDefault().postSticky(new EventBean().setType(202204));
                break;
            case R.id.tv_27:
                EventBus.getDefault().postSticky(new EventBean().setType(1002));
                break;
            case R.id.tv_28:
                EventBus.getDefault().postSticky(new EventBean().setType(202205));
                break;
            case R.id.tv_29:
                EventBus.getDefault().postSticky(new EventBean().setType(202206));
                break;
            case R.id.tv_30:
                EventBus.getDefault().postSticky(new EventBean().setType(202207));
                break;
        }
    }

    /**
     * Writes nothing into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering once the view is gone stops onMessageEvent from running without views and
        // lets the next onCreateView register again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, so both requests repeat on every
        // start. With an empty aut value neither request is sent, and App keeps its earlier VIP
        // flag and phone.
        if (!App.getInstance().getAut().isEmpty()) {
            act();
            act1();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Events are delivered on the main thread. The switch has no cases, so every type, including
     * those posted by onc, arrives without effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventBean eventBean) {
        switch (eventBean.getType()) {

        }

    }

    VipBean.DataBean dataBean;
    List<VipBean.DataBean> dataVip = null;


    private VipAdapter adapter;

    //首页接口
    public void act() {
        // The request carries the device id from CommonUtility.getUniqueId and the appid kept in
        // App. The response is parsed into OneFrgBean inside the callback and is not stored on the
        // fragment.
        Map<String, String> params = new HashMap<>();
        params.put("phone_flag", CommonUtility.getUniqueId(getActivity()));
        params.put("appid", App.getInstance().getAppid());
        new Router().CommonPost("index", "index", params, getActivity()).execute(new CommonCallback<String>(getActivity()) {
            @Override
            public void onResponse(String s, int i) {
                OneFrgBean data = buildGson().fromJson(s, OneFrgBean.class);
            }
        });
    }

    /**
     * Recomputed by each act1 response: it ends up true for any level other than "V0".
     */
    boolean isVip = false;

    /**
     * 用户信息
     */
    public void act1() {
        // Sends an empty parameter map to member/index.
        HashMap<String, String> params = new HashMap<>();
        new Router().CommonPost("member", "index", params, getActivity()).execute(new CommonCallback<String>(getActivity()) {
            @Override
            public void onResponse(String s, int i) {
                // Parsing and the App updates share one try block. If the JSON is malformed or the
                // data object or level is null, the code throws, the exception is dropped and App
                // keeps its earlier values.
                try {
                    MemberBean data = buildGson().fromJson(s, MemberBean.class);

                    // The expiry string is reformatted only when it is non-empty, and the
                    // formatted value stays in this local.
                    String vipS = data.getData().getExpire_time();
                    if (!TextUtils.isEmpty(vipS)) {
                        vipS = TimeDateUtils.formatDateFromDatabaseTimeSF(vipS);
                    }
                    // isVip starts true, and only the exact level "V0" clears it: "V1" leaves it
                    // true, while "V0" gives false. A switch on a null String throws
                    // NullPointerException, which the catch absorbs before App is updated.
                    isVip = true;
                    switch (data.getData().getLevel()) {
                        case "V0":
                            isVip = false;
                            break;
                    }


                    // App's VIP flag comes from the response's type field, not from isVip or the
                    // level check above.
                    App.getInstance().setISVIP(data.getData().isType());
                    App.getInstance().setPhone(data.getData().getTel());
                } catch (Exception e) {

                }


            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment. Both are empty, so a permission result changes
        // nothing.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
}
