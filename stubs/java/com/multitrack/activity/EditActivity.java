// Stand-in for the outside video SDK's editor: shows what it was opened for (a tool's feature code or a draft) and, when the user leaves it, saves that as a draft.
package com.multitrack.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import cn.com.cooledit.vueedit.R;

import com.multitrack.database.DraftData;
import com.multitrack.model.ShortVideoInfoImp;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class EditActivity extends BaseActivity {
    public static final String FEATURE = "feature";
    public static final String DRAFT = "draft_id";
    private ShortVideoInfoImp mDraft;
    private TextView mTvText;
    private boolean mSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = "EditActivity";
        setContentView(R.layout.sdk_screen);
        mDraft = DraftData.getInstance().queryOne(getIntent().getIntExtra(DRAFT, -1));
        ((TextView) findViewById(R.id.sdk_title)).setText(R.string.sdk_editor);
        mTvText = findViewById(R.id.sdk_text);
        mTvText.setText(mDraft != null ? mDraft.getName() : getString(R.string.sdk_feature, getIntent().getIntExtra(FEATURE, 0)));
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    /**
     * Leaving saves once: a feature becomes a new draft; an opened draft gets its new time, and the
     * edited video is written out and handed back as "edit_result".
     */
    @Override
    public void finish() {
        if (!mSaved) {
            mSaved = true;
            try {
                save();
            } catch (IOException e) {
                onToast(e.toString());
            }
        }
        super.finish();
    }

    private void save() throws IOException {
        DraftData data = DraftData.getInstance();
        String text = mTvText.getText().toString();
        if (mDraft == null) {
            File media = new File(data.folder(DraftData.MEDIA_DIR), System.currentTimeMillis() + ".txt");
            Files.write(media.toPath(), text.getBytes(StandardCharsets.UTF_8));
            data.insert(new ShortVideoInfoImp(text, media.getPath(), null, false));
        } else {
            mDraft.setUpdateTime(System.currentTimeMillis());
            data.insert(mDraft);
            File out = data.exportTarget(mDraft);
            Files.copy(Paths.get(mDraft.getMediaPath()), out.toPath());
            setResult(RESULT_OK, new Intent().putExtra("edit_result", out.getPath()));
        }
    }
}
