/*
 * Static helpers that the screens call for toasts, logging, starting screens, view visibility,
 * dates, input limits, distances, dialogs and WeChat sign-in, pay and share requests. Most pickers
 * and menus are built by rowsDialog, which lays plain row TextViews in a vertical box and shows
 * them through getDialog. Tip dialogs go through the private showTipDialog with button rows. Every
 * WeChat request goes to the api held by MyApp. The shared state is lastClick, kept across all
 * callers, plus the location, api and current activity that MyApp supplies.
 */
package com.torlemex.zt.until;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.torlemex.zt.DongtaiBigVideoActivity;
import com.torlemex.zt.bean.BanbenBean;
import com.torlemex.zt.bean.ChangdiBean;
import com.torlemex.zt.bean.ListBean;
import com.torlemex.zt.bean.PayResultBean;
import com.torlemex.zt.listener.MyListener;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.view.DatePickerView;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helpers the screens share: toasts, screen changes, dialogs, dates and WeChat hand-offs.
 */
public class UIHelper {
    /**
     * Time of the last accepted click, in elapsedRealtime ms; one value for the whole app, so a
     * click on any view counts against the next.
     */
    private static long lastClick;

    /**
     * True when the previous click came less than time ms ago: the caller drops this click.
     */
    public static boolean Single(long time) {
        long now = SystemClock.elapsedRealtime();
        // With time 500 and an accepted click at 1000, a click at 1300 gives 300 < 500 and is
        // dropped, and one at 1600 gives 600 and passes.
        boolean tooSoon = now - lastClick < time;
        // Only an accepted click moves lastClick, so a run of rapid taps cannot keep pushing the
        // window forward.
        if (!tooSoon) {
            lastClick = now;
        }
        return tooSoon;
    }

    public static boolean isSingle(int time) {
        // The int is widened to long; both entry points share lastClick.
        return Single(time);
    }

    public static void toastMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void myLog(String msg) {
        Log.d("zt", msg);
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A context that is not an Activity has no task to join, so the platform needs NEW_TASK to
        // start a screen from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void showViews(View... views) {
        // GONE below frees the view's space in the layout; INVISIBLE keeps it.
        for (View v : views) v.setVisibility(View.VISIBLE);
    }

    public static void hideViews(View... views) {
        for (View v : views) v.setVisibility(View.GONE);
    }

    public static void invisibleViews(View... views) {
        for (View v : views) v.setVisibility(View.INVISIBLE);
    }

    /** The pickers show before their data is set. */
    public static void initPicker(DatePickerView... pickers) {
        showViews(pickers);
    }

    public static void setImg(TextView tv, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        tv.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public static void closeKeyWord(Activity activity) {
        // The keyboard is hidden through the focused view's window token; with no focused view
        // nothing is done.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void copeText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        toastMessage(context, "已复制");
    }

    public static void callPhone(String phone, Activity activity) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the call itself is left
        // to the user.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static String formatDateStr(long time, String pattern) {
        // time is epoch milliseconds; a new formatter is made each call.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static Date toDate(String text) {
        try {
            // Any text not in this exact pattern yields the current time instead of an error.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public static int getDaysByYearMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // month is 1-based; day 1 keeps the calendar from rolling into the next month, so a leap
        // year February gives 29.
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Days, hours and minutes of a span of ms, one in each view. */
    public static void setTime(long ms, TextView day, TextView hour, TextView min) {
        // Negative spans show as zero. For 90061000 ms: m is 1501 minutes, day 1501/1440 = 1, hour
        // 25 % 24 = 1, minute 1501 % 60 = 1.
        long m = Math.max(ms, 0) / 60000;
        day.setText(String.valueOf(m / (24 * 60)));
        hour.setText(String.valueOf(m / 60 % 24));
        min.setText(String.valueOf(m % 60));
    }

    public static void setEditTextDecimalNum(EditText editText, int num) {
        setEditTextDecimalNum(num, editText);
    }

    /** At most num digits after the point. */
    public static void setEditTextDecimalNum(int num, EditText... editTexts) {
        InputFilter filter = (CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> {
            // The text the edit would produce: dest before the change, the new source, then dest
            // after the replaced range.
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            int point = result.indexOf('.');
            // An empty string rejects the edit and null keeps it. With num 2, typing 1 after 3.14
            // gives 3.141, three decimals, so it is refused.
            return point >= 0 && result.length() - point - 1 > num ? "" : null;
        };
        // setFilters replaces any filters the field had before, length limits included.
        for (EditText e : editTexts) e.setFilters(new InputFilter[]{filter});
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compression must come before recycle, since a recycled bitmap can no longer be read; PNG
        // is lossless, so the quality value has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }

    public static String getImageAbsolutePath(Activity activity, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Content uris are looked up in the MediaStore DATA column; try-with-resources closes the
        // cursor and skips a null one.
        try (Cursor c = activity.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                return c.getString(0);
            }
        }
        // Reached when the query gives no row, falling back to the uri's own path.
        return uri.getPath();
    }

    /** Distance from the last known location to the venue, or nothing while none is known. */
    public static void getJuli(Activity activity, TextView tv, ChangdiBean bean) {
        // An empty text is shown until a location is known and the venue has both coordinates.
        if (MyApp.getInstance().location == null || bean.latitude == null || bean.longitude == null) {
            tv.setText("");
            return;
        }
        float[] d = new float[1];
        // The coordinates are strings, so a non-numeric one throws NumberFormatException; the
        // result in metres goes into d[0].
        Location.distanceBetween(MyApp.getInstance().location.getLatitude(), MyApp.getInstance().location.getLongitude(),
                Double.parseDouble(bean.latitude), Double.parseDouble(bean.longitude), d);
        // Under 1000 m the metres are cut to whole numbers, 999.7 shows 999m; above, 1234 shows
        // 1.2km.
        tv.setText(d[0] < 1000 ? (int) d[0] + "m" : String.format(Locale.CHINA, "%.1fkm", d[0] / 1000));
    }

    /** Opens the goods page, in the shop's app when it takes the link, else the browser. */
    public static void go_link(Activity activity, String link, int platform) {
        // The system picks the app that handles the link through ACTION_VIEW.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Asks WeChat to sign in for binding; WXEntryActivity binds the returned code. */
    public static void longWx(Activity activity) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns this state with its answer, marking the answer as a binding sign-in.
        req.state = "bind";
        MyApp.getInstance().getApi().sendReq(req);
    }

    public static void pay(PayResultBean bean) {
        // Each field of the server's prepay order is copied unchanged into the request, since sign
        // was made over them.
        PayReq req = new PayReq();
        req.appId = bean.appid;
        req.partnerId = bean.partnerid;
        req.prepayId = bean.prepayid;
        req.packageValue = bean.packageValue;
        req.nonceStr = bean.noncestr;
        req.timeStamp = bean.timestamp;
        req.sign = bean.sign;
        MyApp.getInstance().getApi().sendReq(req);
    }

    public static void shareImg(Activity activity, Bitmap bitmap) {
        // The bitmap is sent as the image itself to a single chat.
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        send(msg, SendMessageToWX.Req.WXSceneSession);
    }

    public static Dialog shareDialog(Activity activity, String url, String title, String desc, byte... thumb) {
        return shareDialog(activity, url, title, desc, thumb, null);
    }

    /**
     * Share to a WeChat chat or the moments; a given more listener adds a report row.
     */
    public static Dialog shareDialog(Activity activity, String url, String title, String desc, byte[] thumb, View.OnClickListener more) {
        WXWebpageObject page = new WXWebpageObject(url);
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = desc;
        msg.thumbData = thumb;
        List<String> rows = new ArrayList<>();
        List<View.OnClickListener> ls = new ArrayList<>();
        // A one-slot array lets the row listeners, made before the dialog exists, dismiss it
        // later.
        Dialog[] dialog = new Dialog[1];
        rows.add("微信好友");
        // Each sharing row sends and then closes the sheet; the more listener is added as given
        // and must close it itself.
        ls.add(v -> { send(msg, SendMessageToWX.Req.WXSceneSession); dialog[0].dismiss(); });
        rows.add("朋友圈");
        ls.add(v -> { send(msg, SendMessageToWX.Req.WXSceneTimeline); dialog[0].dismiss(); });
        if (more != null) {
            rows.add("举报");
            ls.add(more);
        }
        dialog[0] = rowsDialog(activity, null, rows, ls);
        return dialog[0];
    }

    private static void send(WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in ms tags the request so its answer can be matched.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        MyApp.getInstance().getApi().sendReq(req);
    }

    /** A dialog holding view at the given gravity, full width, shown at once. */
    public static Dialog getDialog(Activity activity, View view, int gravity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // A transparent window background leaves only the content's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        // Width and height are set after the content, filling the screen width and fitting the
        // content height.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /** A bottom sheet of text rows; cancel closes it, each row calls its listener. */
    private static Dialog rowsDialog(Activity activity, String title, List<String> rows, List<View.OnClickListener> ls) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        if (title != null) {
            // The title row gets a null listener, so tapping it does nothing.
            box.addView(row(activity, title, null));
        }
        for (int i = 0; i < rows.size(); i++) {
            // rows and ls are paired by index and must be the same length.
            box.addView(row(activity, rows.get(i), ls.get(i)));
        }
        TextView cancel = row(activity, "取消", null);
        box.addView(cancel);
        Dialog dialog = getDialog(activity, box, Gravity.BOTTOM);
        // The cancel listener is set after getDialog because it needs the dialog, which is already
        // showing.
        cancel.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    private static TextView row(Context context, String text, View.OnClickListener l) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not density units.
        tv.setPadding(0, 36, 0, 36);
        tv.setOnClickListener(l);
        return tv;
    }

    public static Dialog showPhotoDialog(Activity activity, View.OnClickListener camera, View.OnClickListener album) {
        List<View.OnClickListener> ls = new ArrayList<>();
        ls.add(camera);
        ls.add(album);
        return rowsDialog(activity, null, List.of("拍照", "从相册选择"), ls);
    }

    public static Dialog showPhotoVideoDialog(Activity activity, boolean video, View.OnClickListener camera,
                                              View.OnClickListener record, View.OnClickListener album) {
        // Copies into ArrayList, since List.of lists can't grow; the order is camera, video only
        // when video is true, then album.
        List<String> rows = new ArrayList<>(List.of("拍照"));
        List<View.OnClickListener> ls = new ArrayList<>(List.of(camera));
        if (video) {
            rows.add("拍视频");
            ls.add(record);
        }
        rows.add("从相册选择");
        ls.add(album);
        return rowsDialog(activity, null, rows, ls);
    }

    public static Dialog showSexDialog(Activity activity, View.OnClickListener male, View.OnClickListener female) {
        List<View.OnClickListener> ls = new ArrayList<>();
        ls.add(male);
        ls.add(female);
        return rowsDialog(activity, null, List.of("男", "女"), ls);
    }

    /** Pick one ListBean by its name; it comes back through listener.getBean. */
    public static void showListDialog(Activity activity, String title, List<ListBean> list, MyListener listener) {
        List<String> rows = new ArrayList<>();
        List<View.OnClickListener> ls = new ArrayList<>();
        Dialog[] dialog = new Dialog[1];
        for (ListBean bean : list) {
            rows.add(bean.name);
            // Each listener keeps its own bean; the sheet closes before the bean is handed on. An
            // empty list shows only the title and cancel.
            ls.add(v -> {
                dialog[0].dismiss();
                listener.getBean(bean);
            });
        }
        dialog[0] = rowsDialog(activity, title, rows, ls);
    }

    /** An age span such as "18岁-60岁". */
    public static void ageDialog(Activity activity, MyListener listener) {
        List<String> rows = new ArrayList<>();
        List<View.OnClickListener> ls = new ArrayList<>();
        Dialog[] dialog = new Dialog[1];
        // The spans overlap; the chosen row's text, e.g. 18岁-60岁, is all that is returned.
        int[][] spans = {{3, 12}, {12, 18}, {18, 35}, {18, 60}, {35, 60}, {60, 100}};
        for (int[] span : spans) {
            String text = span[0] + "岁-" + span[1] + "岁";
            rows.add(text);
            ls.add(v -> {
                dialog[0].dismiss();
                listener.getString(text);
            });
        }
        dialog[0] = rowsDialog(activity, "选择年龄段", rows, ls);
    }

    /** A date, handed back as "yyyy-MM-dd". */
    public static void timeDialog(Activity activity, MyListener listener) {
        Calendar c = Calendar.getInstance();
        // The picker opens on today and gives a 0-based month, so March 5 arrives as m = 2 and is
        // returned as yyyy-03-05.
        new DatePickerDialog(activity, (view, y, m, d) ->
                listener.getString(String.format(Locale.CHINA, "%04d-%02d-%02d", y, m + 1, d)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static AlertDialog showTipDialog(Activity activity, boolean notice, String msg, View.OnClickListener ok) {
        // The single listener goes to the right button and the left one only closes the dialog.
        return showTipDialog(activity, notice, null, msg, "取消", "确定", null, ok);
    }

    public static AlertDialog showTipDialog(Activity activity, boolean notice, String msg, View.OnClickListener ok,
                                            View.OnClickListener cancel) {
        return showTipDialog(activity, notice, null, msg, "取消", "确定", cancel, ok);
    }

    public static AlertDialog showTipDialog(Activity activity, boolean notice, String title, String msg, View.OnClickListener ok) {
        return showTipDialog(activity, notice, title, msg, "取消", "确定", null, ok);
    }

    /**
     * Here left and right listeners map to the buttons of those texts.
     */
    public static AlertDialog showTipDialog(Activity activity, boolean notice, String msg, String leftText, String rightText,
                                            View.OnClickListener left, View.OnClickListener right) {
        return showTipDialog(activity, notice, null, msg, leftText, rightText, left, right);
    }

    /**
     * A notice has only the right button. A button without a listener just closes the dialog; a
     * listener closes it itself.
     */
    private static AlertDialog showTipDialog(Activity activity, boolean notice, String title, String msg, String leftText,
                                             String rightText, View.OnClickListener left, View.OnClickListener right) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(48, 48, 48, 24);
        if (title != null) {
            TextView t = row(activity, title, null);
            t.getPaint().setFakeBoldText(true);
            box.addView(t);
        }
        TextView m = row(activity, msg, null);
        box.addView(m);
        LinearLayout buttons = new LinearLayout(activity);
        box.addView(buttons);
        // The dialog is built before the buttons so their default listener can close it. A notice
        // with a right listener can't be dismissed by back or an outside tap, so that button is
        // the only way out.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(box).setCancelable(!notice || right == null).create();
        // A notice drops the left button and keeps only the right one.
        if (!notice) {
            buttons.addView(button(activity, leftText, left, dialog));
        }
        buttons.addView(button(activity, rightText, right, dialog));
        dialog.show();
        return dialog;
    }

    private static TextView button(Context context, String text, View.OnClickListener l, Dialog dialog) {
        // A missing listener becomes a plain dismiss.
        TextView b = row(context, text, l != null ? l : v -> dialog.dismiss());
        b.setTextColor(Color.rgb(0x2E, 0x7D, 0x32));
        // Width 0 with weight 1 gives each button an equal share of the row.
        b.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return b;
    }

    /** The image at url, full screen; a tap closes it. */
    public static void showbigIma(Activity activity, String url) {
        ImageView image = new ImageView(activity);
        image.setBackgroundColor(Color.BLACK);
        // The fullscreen theme gives a black full-screen window; Glide fills the image once
        // loaded, after the dialog may already be showing.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(image);
        image.setOnClickListener(v -> dialog.dismiss());
        Glide.with(activity).load(url).into(image);
        dialog.show();
    }

    public static void showbigVideo(Activity activity, String path) {
        Bundle bundle = new Bundle();
        // The path is passed under the key url.
        bundle.putString("url", path);
        startActivity(activity, DongtaiBigVideoActivity.class, bundle);
    }

    /** Sizes view as width:height once it is laid out, keeping its width. */
    public static void setBiliLayoutParams(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Height follows the view's current width, so it must be measured first or the height
        // becomes 0; width must not be zero. With 16:9 and width 1080, height is 607 after integer
        // division.
        lp.height = view.getWidth() * height / width;
        view.setLayoutParams(lp);
    }

    /**
     * Offers the newer version on the screen in front; a forced update can't be put off.
     */
    public static void update(BanbenBean bean) {
        Activity activity = MyApp.getInstance().currentActivity;
        // With no screen in front nothing is shown.
        if (activity == null) {
            return;
        }
        View.OnClickListener download = v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.versionDownLoadUrl)));
        // switchFlag makes it a notice: the later button is gone and, since download is set, the
        // dialog can't be cancelled; download does not close it, so it stays up.
        showTipDialog(activity, bean.switchFlag, "发现新版本 " + bean.versionStr, bean.versionDesc, "以后再说", "立即更新", null, download);
    }
}
