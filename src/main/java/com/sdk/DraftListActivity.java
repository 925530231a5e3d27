/*
 * Lists the saved video drafts in a scrolling list and lets the user open, preview, rename, copy,
 * export or delete each one, or pick several at once and delete them together. The draft list is
 * reloaded from SdkEntry every time the screen starts and whenever a dialog action changes the
 * stored drafts. mVideoInfoList backs the adapter, and mMultipleChoice with mChoicePosition
 * decides how rows look and what a tap does. mPosition and mCurrentDraft record which row a menu,
 * rename, edit or edit result acts on. Editing a draft returns through onActivityResult, and
 * exporting reports back through ExportVideoListener; both then offer to delete the draft that
 * produced the video.
 */
package com.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cooledit.vueedit.R;

import com.comon.SPUtils;
import com.diavem.ShowImgDialog;
import com.multitrack.activity.BaseActivity;
import com.multitrack.api.IShortVideoInfo;
import com.multitrack.api.SdkEntry;
import com.multitrack.database.DraftData;
import com.multitrack.model.ShortVideoInfoImp;
import com.ve.demo.dialog.BaseLoading;
import com.ve.demo.dialog.DraftMenuDialog;
import com.ve.demo.dialog.DraftRenameDialog;
import com.ve.demo.ui.FloatingActionButton;
import com.ve.demo.ui.FloatingActionMenu;
import com.ve.demo.utils.SDKUtils;
import com.vecore.VirtualVideo;
import com.vecore.base.lib.utils.CoreUtils;
import com.vecore.base.lib.utils.ThreadPoolUtils;
import com.vecore.exception.InvalidArgumentException;
import com.vecore.listener.ExportListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DraftListActivity extends BaseActivity {

    private static final String DRAFT_ID = "draft_id";
    private static final int REQUEST_EDIT = 500;

    /**
     * Opens the list with no animation. The context is cast to Activity, so a non-Activity context
     * throws ClassCastException. A draftID other than -1 makes onCreate open that draft in the
     * editor at once.
     */
    public static void actionStart(Context context, int draftID) {
        Intent intent = new Intent(context, DraftListActivity.class);
        intent.putExtra(DRAFT_ID, draftID);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    private DraftAdapter mAdapter;
    /**
     * Reused, never replaced after initView. It is cleared and refilled in place so the adapter,
     * which reads this field directly, always sees the current drafts.
     */
    List<IShortVideoInfo> mVideoInfoList;
    private FloatingActionMenu mFmFunction;

    private DraftMenuDialog mMenuDialog;
    private DraftRenameDialog mRenameDialog;

    private BaseLoading mBaseLoading;

    private ImageView mBtnDelete;

    private FloatingActionButton mFabAllChoice;
    boolean mMultipleChoice = false;
    /**
     * Selected row indexes stored as decimal strings, so a lookup for row 3 uses "3". Indexes
     * refer to mVideoInfoList as it was when they were picked, so the list must not be reloaded
     * between choosing and deleting.
     */
    final List<String> mChoicePosition = new ArrayList<>();

    private IShortVideoInfo mCurrentDraft = null;
    /**
     * Index of the row that the open menu or rename dialog acts on. It is set by showMenuDialog
     * and by taps on a row.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = "DraftListActivity";
        setContentView(R.layout.activity_draft_list_layout);
        initView();
        // -1 is the marker for "no draft requested", so the list then only shows.
        int draftID = getIntent().getIntExtra(DRAFT_ID, -1);
        if (draftID != -1) {
            mCurrentDraft = SdkEntry.queryOne(this, draftID);
            onEditDraft();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not just the first, so drafts changed in the editor or preview
        // appear when the user comes back.
        initData();
    }

    final void initData() {
        // Clears before reading so drafts deleted elsewhere disappear. A null or empty result
        // leaves the list empty and shows the "no drafts" toast.
        mVideoInfoList.clear();
        List<IShortVideoInfo> draftList = SdkEntry.getDraftList(this);
        if (draftList != null && draftList.size() > 0) {
            mVideoInfoList.addAll(draftList);
        }
        if (mVideoInfoList.size() == 0) {
            Toast.makeText(this, getString(R.string.noDraftList), Toast.LENGTH_SHORT).show();
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        findViewById(R.id.btnLeft).setOnClickListener(v -> onBackPressed());
        RecyclerView rvList = findViewById(R.id.recyclerView);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setItemAnimator(new DefaultItemAnimator());
        // The adapter only reads mVideoInfoList when it binds or counts rows. Creating it before
        // the list is assigned is fine because setAdapter runs after the assignment.
        mAdapter = new DraftAdapter(this);
        mVideoInfoList = new ArrayList<>();
        rvList.setAdapter(mAdapter);

        mFmFunction = findViewById(R.id.fm_function);

        findViewById(R.id.menu_clear).setOnClickListener(v -> {
            onAlertClearDraft();
            mFmFunction.close(true);
        });
        findViewById(R.id.menu_scan).setOnClickListener(v -> {
            mFmFunction.close(true);
            onAlertScanDraft();
        });
        findViewById(R.id.menu_multiple_choice).setOnClickListener(v -> {
            mFmFunction.close(true);
            if (!mMultipleChoice) {
                mMultipleChoice = true;
                // multipleChoice() with the flag now true hides the action menu, shows select-all
                // and clears any earlier selection.
                multipleChoice();
            }
        });

        mBtnDelete = findViewById(com.multitrack.R.id.btnDelete);
        // The confirmation turns off choice mode first. That does not clear mChoicePosition, so
        // the loop below still sees the chosen indexes. Each index is looked up in mVideoInfoList,
        // which stays unchanged until initData runs after the loop, so the indexes stay valid
        // while drafts are deleted. The first failed delete shows a toast and stops the rest, and
        // the list is reloaded either way.
        mBtnDelete.setOnClickListener(v -> onAlertDelete(R.string.draft_dialog_title_choice, new IDialog() {
            @Override
            public void onDialogPos() {
                mMultipleChoice = false;
                multipleChoice();
                showLoading(getString(com.chad.library.R.string.loading));
                for (String position : mChoicePosition) {
                    IShortVideoInfo shortVideoInfo = mVideoInfoList.get(Integer.parseInt(position));
                    if (!SdkEntry.deleteDraft(DraftListActivity.this, shortVideoInfo)) {
                        onToast(getString(R.string.delete_failed));
                        break;
                    }
                }
                initData();
                hideLoading();
            }

            @Override
            public void onDialogNeg() {

            }
        }));

        mFabAllChoice = findViewById(R.id.btn_all);
        mFabAllChoice.setOnClickListener(v -> {
            // Works as a toggle. When every row is already chosen it clears the choice. Otherwise
            // it replaces the choice with every index, for example "0", "1", "2" for three drafts.
            if (mChoicePosition.size() >= mVideoInfoList.size()) {
                mChoicePosition.clear();
                mBtnDelete.setVisibility(View.GONE);
            } else {
                mChoicePosition.clear();
                for (int i = 0; i < mVideoInfoList.size(); i++) {
                    mChoicePosition.add(i + "");
                }
                mBtnDelete.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
        });
        // Hides the floating menu after about 20 pixels of downward scrolling and shows it again
        // after about 20 pixels upward. This is skipped in choice mode, where the menu stays
        // hidden.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            static final int THRESHOLD = 20;
            boolean visible = true;
            int distance = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mMultipleChoice) {
                    return;
                }
                // The check runs before this call's dy is added. With dy of 8 on each call,
                // distance becomes 8, 16, then 24, and the menu hides on the fourth call, when 24
                // > 20 is first tested.
                if (distance > THRESHOLD && visible) {
                    visible = false;
                    mFmFunction.close(false);
                    mFmFunction.setVisibility(View.GONE);
                    distance = 0;
                } else if (distance < -THRESHOLD && !visible) {
                    visible = true;
                    mFmFunction.setVisibility(View.VISIBLE);
                    distance = 0;
                }
                // Only movement that would flip the current state is added. Scrolling up while the
                // menu is visible does not pull distance below zero, so a later downward scroll
                // starts counting from where it left off.
                if ((visible && dy > 0) || (!visible && dy < 0)) {
                    distance += dy;
                }
            }
        });
    }

    /**
     * Applies the current mMultipleChoice value to the controls. Entering choice mode clears the
     * selection. Leaving it keeps mChoicePosition, because the delete confirmation leaves choice
     * mode before reading it. The delete button always starts hidden and appears only once
     * something is chosen.
     */
    final void multipleChoice() {
        if (mMultipleChoice) {
            mBtnDelete.setVisibility(View.GONE);
            mFmFunction.setVisibility(View.GONE);
            mFabAllChoice.setVisibility(View.VISIBLE);
            mChoicePosition.clear();
        } else {
            mBtnDelete.setVisibility(View.GONE);
            mFmFunction.setVisibility(View.VISIBLE);
            mFabAllChoice.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles one row in or out of the choice. The delete button is shown only while at least one
     * row is chosen. Tapping row 2 twice adds and then removes "2", which hides the button again.
     */
    private void onAddDelete(int position) {
        String pst = position + "";
        if (mChoicePosition.contains(pst)) {
            mChoicePosition.remove(pst);
        } else {
            mChoicePosition.add(pst);
        }
        if (mChoicePosition.size() > 0) {
            mBtnDelete.setVisibility(View.VISIBLE);
        } else {
            mBtnDelete.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Asks for yes/no confirmation with the given message. The dialog cannot be cancelled, and the
     * search key is swallowed, so only the two buttons close it and exactly one callback runs.
     * Nothing is shown once the activity is destroyed.
     */
    private void onAlertDelete(final int resId, final DraftListActivity.IDialog iDialog) {
        if (isDestroyed()) return;
        // A theme id of 0 lets AlertDialog use the activity's default dialog theme on systems
        // where CoreUtils.hasL() is false.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, CoreUtils.hasL() ? android.R.style.Theme_Material_Dialog_Alert : 0);
        builder.setMessage(resId);
        builder.setCancelable(false);
        builder.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                return true;
            }
            return false;
        });

        builder.setPositiveButton(getString(R.string.draft_dialog_pos), (dialog, which) -> {
            dialog.dismiss();
            if (iDialog != null) {
                iDialog.onDialogPos();
            }
        });
        builder.setNegativeButton(getString(R.string.draft_dialog_neg), (dialog, which) -> {
            dialog.dismiss();
            if (iDialog != null) {
                iDialog.onDialogNeg();
            }
        });
        builder.show();
    }

    /**
     * Confirms and then removes every draft through SdkEntry.deleteAllDraft before reloading,
     * which leaves the list empty and shows the "no drafts" toast.
     */
    private void onAlertClearDraft() {
        if (isDestroyed()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, CoreUtils.hasL() ? android.R.style.Theme_Material_Dialog_Alert : 0);
        builder.setMessage(getString(R.string.delete_all_draft_msg));
        builder.setTitle(getString(R.string.delete_all_draft));
        builder.setCancelable(false);
        builder.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                return true;
            }
            return false;
        });

        builder.setPositiveButton(getString(R.string.draft_dialog_pos), (dialog, which) -> {
            dialog.dismiss();
            SdkEntry.deleteAllDraft();
            initData();
        });
        builder.setNegativeButton(getString(R.string.draft_dialog_neg), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Confirms before scanning, because scanDraft blocks the screen with a loading dialog until
     * the background scan ends.
     */
    private void onAlertScanDraft() {
        if (isDestroyed()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                CoreUtils.hasL() ? android.R.style.Theme_Material_Dialog_Alert : 0);
        builder.setMessage(getString(R.string.scan_local));
        builder.setCancelable(false);
        builder.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                return true;
            }
            return false;
        });

        builder.setPositiveButton(getString(R.string.draft_dialog_sure), (dialog, which) -> {
            dialog.dismiss();
            scanDraft();
        });
        builder.setNegativeButton(getString(R.string.draft_dialog_neg), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Acts on the row stored in mPosition by the menu. The dialog closes only when SdkEntry
     * reports the rename succeeded, so a failed rename leaves it open for another try.
     */
    private void onChangeName() {
        mCurrentDraft = mVideoInfoList.get(mPosition);
        mRenameDialog = new DraftRenameDialog.Builder(this)
                .setName(mCurrentDraft.getName())
                .setListener(new DraftRenameDialog.OnClickRenameListener() {
                    @Override
                    public void changeName(String name) {
                        if (SdkEntry.updateNameDraft(name, mCurrentDraft)) {
                            mAdapter.notifyDataSetChanged();
                            mRenameDialog.dismiss();
                        }
                    }

                    @Override
                    public void cancel() {
                        mRenameDialog.dismiss();
                    }
                }).create();
        mRenameDialog.show();
    }


    /**
     * Always builds a new dialog and dismisses any previous one, so the message shown is the one
     * passed in now rather than one from an earlier call.
     */
    protected void showLoading(String message) {
        if (mBaseLoading == null) {
            mBaseLoading = new BaseLoading.Builder(this)
                    .setMessage(message)
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        } else {
            mBaseLoading.dismiss();
            mBaseLoading = new BaseLoading.Builder(this)
                    .setMessage(message)
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        }
        mBaseLoading.show();
    }


    /**
     * Does nothing if no loading dialog was created or it is already gone, so it is harmless to
     * call twice.
     */
    protected void hideLoading() {
        if (mBaseLoading != null && mBaseLoading.isShowing()) {
            mBaseLoading.dismiss();
        }
    }

    private ShowImgDialog showImgDialog;

    /**
     * The VIP prompt, as FourFragment shows it: its buttons post the String events MainActivity acts on.
     */
    private void showVIP() {
        if (showImgDialog == null) {
            showImgDialog = new ShowImgDialog(this);
        }
        showImgDialog.show();
        showImgDialog.findViewById(R.id.tv_1).setOnClickListener(v -> {
            showImgDialog.dismiss();
            EventBus.getDefault().post("开通会员");
        });
        showImgDialog.findViewById(R.id.tv_2).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(SPUtils.getAut(this))) {
                showImgDialog.dismiss();
                EventBus.getDefault().post("分享免费");
            } else {
                EventBus.getDefault().post("LOGIN");
            }
        });
        showImgDialog.findViewById(R.id.tv_3).setOnClickListener(v -> showImgDialog.dismiss());
        showImgDialog.findViewById(R.id.tv_4).setOnClickListener(v -> showImgDialog.dismiss());
    }

    private void showMenuDialog(int position) {
        // Ignores out-of-range positions, which can come from a row bound before the list shrank.
        if (position < 0 || position >= mVideoInfoList.size()) {
            return;
        }
        mPosition = position;
        mCurrentDraft = mVideoInfoList.get(position);
        mMenuDialog = new DraftMenuDialog.Builder(this).setListener(new DraftMenuDialog.OnClickMenuListener() {
            @Override
            public void onExport() {
                // Export is gated on the VIP flag from SPUtils. Without it, the VIP prompt is
                // shown and the menu stays open.
                if (!SPUtils.getISVIP(DraftListActivity.this)) {
                    showVIP();
                    return;
                }
                dismiss();
                IShortVideoInfo shortVideoInfo = mVideoInfoList.get(mPosition);
                // The listener is created before the export call so it can receive callbacks. The
                // output path returned by onExportDraft is stored on it afterwards for onExportEnd
                // to play. If the SDK rejects the draft's arguments, the draft is treated as
                // having missing media and is removed without a delete toast.
                ExportVideoListener listener = new ExportVideoListener(shortVideoInfo);
                try {
                    listener.setPath(SdkEntry.onExportDraft(DraftListActivity.this, shortVideoInfo, listener, false));
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                    somethingNotExits(shortVideoInfo);
                }
            }

            @Override
            public void onEdit() {
                dismiss();
                mCurrentDraft = mVideoInfoList.get(mPosition);
                onEditDraft();
            }

            @Override
            public void onDelete() {
                dismiss();
                onAlertDelete(R.string.draft_dialog_title, new IDialog() {
                    @Override
                    public void onDialogPos() {
                        // Reads mPosition when the user confirms, not when the menu closed. The
                        // row acted on is the one the menu was opened for, unless another tap
                        // changed mPosition in between.
                        final IShortVideoInfo shortVideoInfo = mVideoInfoList.get(mPosition);
                        onDeleteShortImp(shortVideoInfo, true);
                    }

                    @Override
                    public void onDialogNeg() {

                    }
                });
            }

            @Override
            public void onRename() {
                dismiss();
                onChangeName();
            }

            @Override
            public void onfz() {
                dismiss();
                mCurrentDraft = mVideoInfoList.get(mPosition);
                // Copies the row by loading its stored record, giving it a fixed display name and
                // setting its id to -1 before inserting, so the insert creates a new draft instead
                // of overwriting the source. If the record cannot be loaded, nothing happens.
                ShortVideoInfoImp shortVideoInfo = DraftData.getInstance().queryOne(mCurrentDraft.getId());
                if (shortVideoInfo != null) {
                    shortVideoInfo.setShowName("副本");
                    shortVideoInfo.setId(-1);
                    DraftData.getInstance().insert(shortVideoInfo);
                    Toast.makeText(DraftListActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                    initData();
                }
            }

            // Clears the field after dismissing so a second call from another menu action does
            // nothing.
            private void dismiss() {
                if (mMenuDialog != null) {
                    mMenuDialog.dismiss();
                    mMenuDialog = null;
                }
            }
        }).create();
        mMenuDialog.show();
    }

    /**
     * Drafts that report isUpgrade() are upgraded on a worker thread behind a loading dialog. The
     * method then calls itself again from onEnd, and the second pass opens the editor once the
     * draft no longer needs an upgrade. The editor is started for REQUEST_EDIT so its result
     * returns to onActivityResult.
     */
    private void onEditDraft() {
        if (mCurrentDraft == null) return;
        if (mCurrentDraft.isUpgrade()) {
            showLoading(getString(com.chad.library.R.string.loading));
            ThreadPoolUtils.execute(new ThreadPoolUtils.ThreadPoolRunnable() {
                @Override
                public void onBackground() {
                    mCurrentDraft.onUpgrade();
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    hideLoading();
                    onEditDraft();
                }
            });
        } else {
            if (!SdkEntry.onEditDraft(this, mCurrentDraft.getId(), REQUEST_EDIT)) {
                onToast("Error");
            }
        }
    }

    /**
     * Runs SdkEntry.scanDraft on a worker thread and keeps its count in num for onEnd. The list is
     * reloaded only when at least one draft was added. A count of zero just hides the loading
     * dialog.
     */
    private void scanDraft() {
        showLoading(getString(com.chad.library.R.string.loading));
        ThreadPoolUtils.execute(new ThreadPoolUtils.ThreadPoolRunnable() {
            int num = 0;

            @Override
            public void onBackground() {
                num = SdkEntry.scanDraft();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                hideLoading();
                if (num > 0) {
                    onToast(getString(R.string.scan_add_draft, num));
                    initData();
                }
            }
        });
    }

    /**
     * Used when a draft's media cannot be exported. It shows one toast and then deletes the draft
     * without a second delete toast.
     */
    private void somethingNotExits(IShortVideoInfo shortVideoInfo) {
        Toast.makeText(this, getString(R.string.somethingNotExits), Toast.LENGTH_SHORT).show();
        onDeleteShortImp(shortVideoInfo, false);
    }

    /**
     * Always reloads the list afterwards, whether the delete worked or not. The result toast is
     * optional so callers that already told the user something can skip it.
     */
    private void onDeleteShortImp(IShortVideoInfo shortVideoInfo, boolean showToast) {
        boolean srs = SdkEntry.deleteDraft(this, shortVideoInfo);
        if (showToast) {
            Toast.makeText(this, getString(srs ? R.string.delete_success : R.string.delete_failed), Toast.LENGTH_SHORT).show();
        }
        initData();
    }

    private void onEditResult(String path) {
        SDKUtils.onPlayVideo(this, path);
    }

    /**
     * In choice mode, back leaves choice mode and stays on the screen. Only a second press closes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        if (mMultipleChoice) {
            mMultipleChoice = false;
            multipleChoice();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the editor started by onEditDraft is handled. An empty or
        // missing path means nothing was produced.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode != REQUEST_EDIT) return;
        String mediaPath = data.getStringExtra("edit_result");
        if (TextUtils.isEmpty(mediaPath)) return;
        // When the edited draft is still known, the user chooses whether to delete it, and the
        // produced video plays in both cases. mCurrentDraft is cleared so a later result is not
        // tied to this draft. Without a known draft, the path is only shown as a toast.
        if (mCurrentDraft != null) {
            onAlertDelete(R.string.draft_dialog_title_release, new IDialog() {
                @Override
                public void onDialogPos() {
                    onDeleteShortImp(mCurrentDraft, false);
                    mCurrentDraft = null;
                    onEditResult(mediaPath);
                }

                @Override
                public void onDialogNeg() {
                    mCurrentDraft = null;
                    onEditResult(mediaPath);
                }
            });
        } else {
            Toast.makeText(this, mediaPath, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Callback pair for onAlertDelete. Exactly one method runs, matching the button pressed.
     */
    interface IDialog {
        void onDialogPos();

        void onDialogNeg();
    }

    /**
     * An inner class so it can read mVideoInfoList, mMultipleChoice and mChoicePosition straight
     * from the activity. Every change to those is followed by notifyDataSetChanged, which rebinds
     * all rows.
     */
    class DraftAdapter extends RecyclerView.Adapter<DraftAdapter.ViewHolder> {

        private final LayoutInflater mLayoutInflater;

        DraftAdapter(Context context) {
            mLayoutInflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(mLayoutInflater.inflate(R.layout.item_draft_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            final IShortVideoInfo shortVideoInfo = mVideoInfoList.get(position);
            SDKUtils.setCover(holder.ivThumb, shortVideoInfo.getCover());
            holder.tvName.setText(shortVideoInfo.getName());
            holder.tvUpdateTime.setText(getUpdateTime(shortVideoInfo.getUpdateTime()));
            holder.tvDuration.setText(getString(R.string.duration_text, shortVideoInfo.getDuration()));
            holder.tvNum.setText(getString(R.string.short_num, shortVideoInfo.getSceneNum(), shortVideoInfo.getMusicNum()));
            // A tap on the cover previews the draft, except in choice mode, where the cover does
            // nothing and a tap on the row toggles the choice instead.
            holder.ivThumb.setOnClickListener(v -> {
                if (mMultipleChoice) {
                    return;
                }
                mPosition = position;
                mCurrentDraft = mVideoInfoList.get(mPosition);
                SdkEntry.draftPreview(DraftListActivity.this, mCurrentDraft.getId());
            });

            holder.ivMore.setOnClickListener(v -> showMenuDialog(position));
            holder.itemView.setOnClickListener(v -> {
                if (mMultipleChoice) {
                    onAddDelete(position);
                } else {
                    mPosition = position;
                    mCurrentDraft = mVideoInfoList.get(mPosition);
                    onEditDraft();
                }
            });
            // A long press enters choice mode but does not choose the pressed row. It always
            // returns true, so no normal click follows.
            holder.itemView.setOnLongClickListener(v -> {
                if (!mMultipleChoice) {
                    mMultipleChoice = true;
                    multipleChoice();
                }
                return true;
            });

            // Visibility is set in both branches because recycled holders keep state from the row
            // they showed before.
            if (mMultipleChoice) {
                holder.cbChoice.setVisibility(View.VISIBLE);
                holder.ivMore.setVisibility(View.GONE);
                if (mChoicePosition.contains(position + "")) {
                    holder.cbChoice.setBackgroundResource(R.drawable.cb_checkbox_p);
                } else {
                    holder.cbChoice.setBackgroundResource(R.drawable.cb_checkbox_n);
                }
            } else {

                holder.cbChoice.setVisibility(View.GONE);
                holder.ivMore.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Turns a last-change time in milliseconds into a label. A zero time or an age over
         * 18,000,000 ms (five hours) shows a full date. Otherwise the age is cut to whole minutes.
         * For example, 9,000,000 ms becomes 150 minutes, giving hour 2 and the hour label. 45
         * minutes gives hour 0 and the label that takes the minute count. Under one minute gives
         * the "now" label.
         */
        private String getUpdateTime(long updateTime) {
            long duration = System.currentTimeMillis() - updateTime;
            // Older than five hours or unknown: show the full date
            if (duration > (5 * 60 * 60 * 1000) || updateTime == 0L) {
                return getString(R.string.update_time, SDKUtils.getDate(updateTime));
            }
            long time = duration / 1000;
            time = time / 60;
            int min = (int) (time % 60);
            int hour = (int) (time / 60);
            if (hour > 0) {
                return getString(R.string.update_time_hour, hour);
            }
            if (min >= 1) {
                return getString(R.string.update_time_seconds, min);
            }
            return getString(R.string.update_time_now);
        }

        @Override
        public int getItemCount() {
            return mVideoInfoList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * Views looked up once per inflated row so binding does not search the layout again.
             */
            ImageView ivThumb, ivMore, cbChoice;
            TextView tvName, tvUpdateTime, tvDuration, tvNum;

            ViewHolder(View itemView) {
                super(itemView);
                ivThumb = itemView.findViewById(R.id.ivCover);
                tvName = itemView.findViewById(R.id.tvName);
                tvDuration = itemView.findViewById(R.id.tvDuration);
                tvUpdateTime = itemView.findViewById(R.id.tvUpdateTime);
                ivMore = itemView.findViewById(R.id.ivMore);
                tvNum = itemView.findViewById(R.id.tvNum);
                cbChoice = itemView.findViewById(R.id.holdChoice);
            }
        }
    }

    /**
     * Shows export progress in a dialog with a cancel button, and after a successful export offers
     * to delete the draft. One instance serves one export of one draft.
     */
    private class ExportVideoListener implements ExportListener {

        private final IShortVideoInfo mVideoInfo;
        private AlertDialog mDialog;
        private ProgressBar mProgressBar;
        /**
         * Starts true and is turned false only by the cancel button. onExporting hands it back to
         * the exporter on each progress call.
         */
        private boolean mIsExport;
        /**
         * Set from onExportDraft's return value after that call returns. It is the file that is
         * played after a successful export.
         */
        private String mPath;

        ExportVideoListener(IShortVideoInfo shortVideoInfo) {
            mVideoInfo = shortVideoInfo;
            mIsExport = true;
        }

        void setPath(String path) {
            mPath = path;
        }

        /**
         * The dialog can be left by its cancel button, but not by a touch outside it.
         */
        @Override
        public void onExportStart() {
            View view = LayoutInflater.from(DraftListActivity.this).inflate(R.layout.progress_view, null);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvTitle.setText(com.vesdk.publik.R.string.exporting);
            mProgressBar = view.findViewById(R.id.pbCompress);
            Button btnCancel = view.findViewById(R.id.btnCancelCompress);
            btnCancel.setOnClickListener(v -> mIsExport = false);
            mDialog = new AlertDialog.Builder(DraftListActivity.this).setView(view).show();
            mDialog.setCanceledOnTouchOutside(false);
        }

        @Override
        public boolean onExporting(int current, int count) {
            // The bar can be null if progress arrives before onExportStart. The maximum is reset
            // on every call because count is supplied each time.
            if (mProgressBar != null) {
                mProgressBar.setMax(count);
                mProgressBar.setProgress(current);
            }
            return mIsExport;
        }

        @Override
        public void onExportEnd(int result, int what, String outputPath) {
            // A null dialog means onExportStart never ran, so the end result is ignored. Results
            // at or above RESULT_SUCCESS count as success, user cancellation is silent, and any
            // other code is appended to the failure toast.
            if (mDialog == null) return;
            mDialog.dismiss();
            if (result >= VirtualVideo.RESULT_SUCCESS) {
                onAlertDelete(R.string.draft_dialog_title_release, new IDialog() {
                    @Override
                    public void onDialogPos() {
                        onDeleteShortImp(mVideoInfo, false);
                        SDKUtils.onPlayVideo(DraftListActivity.this, mPath);
                    }

                    @Override
                    public void onDialogNeg() {
                        SDKUtils.onPlayVideo(DraftListActivity.this, mPath);
                    }
                });

            } else if (result != VirtualVideo.WHAT_EXPORT_CANCEL) {
                String exportFailed = getString(R.string.exportFailed);
                Toast.makeText(DraftListActivity.this, exportFailed + result, Toast.LENGTH_LONG).show();
            }
        }
    }
}
