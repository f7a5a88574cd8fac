/*
 * Fills a dialog from the RedBao extra, falling back to an empty RedBao so later reads never meet
 * a null settings object. The invite button builds a register link from the current user's
 * community and opens UIHelper.shareDialog with the packet's share title and text. The share
 * thumbnail is loaded from a bundled image once, turned into bytes and cached in shareBitmap, so
 * later taps share at once.
 */
package com.torlemex.zt.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseActivity;
import com.torlemex.zt.bean.RedBao;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.net.URLEncoder;

/**
 * Red-packet help ("助力") dialog from the lucky wheel. Started with the Serializable "redBao"
 * settings: shows their banner and rules and invites friends with the same register link the
 * wheel shares.
 */
public class RedBaoDialog extends BaseActivity {
    @BindView(R.id.banner_iv)
    ImageView banner_iv;
    @BindView(R.id.rule_tv)
    TextView rule_tv;

    RedBao redBao;
    // The web host of the red-packet pages, as ZhuanpanActivity names it.
    String qianzhi = "https://www.app-host.example/vw";
    /**
     * Null until the first thumbnail load completes; afterwards share() skips Glide entirely.
     */
    byte[] shareBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_red_bao;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        redBao = (RedBao) getIntent().getSerializableExtra("redBao");
        if (redBao == null) {
            redBao = new RedBao();
        }
        // Without a banner URL the image view is hidden rather than left blank.
        if (MyStringUtil.isNotEmpty(redBao.redBanner)) {
            Glide.with(this).load(redBao.redBanner).into(banner_iv);
        } else {
            UIHelper.hideViews(banner_iv);
        }
        rule_tv.setText(MyStringUtil.isEmptyToStr(redBao.ruleContent));
    }

    @OnClick({R.id.back, R.id.yaoqin_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.yaoqin_tv:
                share();
                break;
        }
    }

    void share() {
        // No user means no community for the link, so the tap does nothing.
        if (MyApp.getInstance().user == null) {
            return;
        }
        // Built first as the fallback used when encoding throws.
        String shareUrl = qianzhi + "/#/pages/red/register?community=" + MyApp.getInstance().user.community;
        try {
            // URLEncoder turns spaces into '+' and non-ASCII characters into %XX UTF-8 bytes, e.g.
            // "a b" becomes "a+b".
            shareUrl = qianzhi + "/#/pages/red/register?community=" + URLEncoder.encode(MyApp.getInstance().user.community, "UTF-8");
        } catch (Exception e) {
            // keeps the unencoded url
        }
        // Copied into a final local because the Glide callback below reads it.
        final String url = shareUrl;
        if (shareBitmap == null) {
            Glide.with(getThis()).asBitmap().load(R.mipmap.icon_red_jiang).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The share dialog opens only here, once the bitmap is ready, so on the first
                    // tap it waits for the load.
                    shareBitmap = UIHelper.bmpToByteArray(resource, false);
                    UIHelper.shareDialog(getThis(), url, redBao.shareTitle, redBao.shareContent, shareBitmap);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });
        } else {
            UIHelper.shareDialog(getThis(), url, redBao.shareTitle, redBao.shareContent, shareBitmap);
        }
    }
}
