/*
 * Shows one of two fragments in fl_root, chosen by the "name" extra. FaceInputEditFragment is used
 * when the name is empty, and FaceInputFragment otherwise, with name and idCard copied into it.
 * Each fragment is looked up by tag first, so an activity that has been recreated reuses the
 * fragment the manager restored instead of adding a second one. showOcrFrag and showEditFrag hide
 * and show the edit fragment. An "exit_face" MessageEvent delivered on the main thread closes the
 * screen.
 */
package com.torlemex.zt.face;

import com.baidu.idl.face.api.utils.StatusBarUtils;
import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseActivity;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.until.MyStringUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceInputActivity extends BaseActivity {

    @Override
    public void initView() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.background);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        String name = this.getIntent().getStringExtra("name");
        String idCard = this.getIntent().getStringExtra("idCard");
        if (MyStringUtil.isEmpty(name)) {
            editFragment = (FaceInputEditFragment) getSupportFragmentManager().findFragmentByTag("face_input_edit");
            if (editFragment == null) {
                editFragment = new FaceInputEditFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.fl_root, editFragment, "face_input_edit").commit();
            }
        } else {
            inputFragment = (FaceInputFragment) getSupportFragmentManager().findFragmentByTag("face_input");
            boolean isNew = inputFragment == null;
            if (isNew) {
                inputFragment = new FaceInputFragment();
            }
            // These fields are set on a restored instance too, because plain fields of a recreated
            // fragment start out unset.
            inputFragment.name = name;
            inputFragment.idCard = idCard;
            if (isNew) {
                getSupportFragmentManager().beginTransaction().add(R.id.fl_root, inputFragment, "face_input").commit();
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input;
    }

    FaceInputEditFragment editFragment;
    FaceInputFragment inputFragment;

    public void showOcrFrag() {
        getSupportFragmentManager().beginTransaction().hide(editFragment).commit();
    }

    /**
     * The fragment is shown first, then updateTile resets the title and the tip for the given
     * type.
     */
    public void showEditFrag(int cardType) {
        getSupportFragmentManager().beginTransaction().show(editFragment).commit();
        editFragment.updateTile(cardType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void main(MessageEvent event) {

        if ("exit_face".equals(event.getMessage())) {
            // This guard keeps a repeated "exit_face" event from calling finish again while the
            // activity is already closing.
            if (!isFinishing()) {
                finish();
            }
        }
    }
}
