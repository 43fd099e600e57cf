/*
 * Shows a message alert built from a MessageBean: a title, an HTML body rendered in a WebView and,
 * depending on the message type, a detail button and a resource card with a cover image and title.
 * Content is read only in show(), so setAlertMessageBean must be called before showing; with no
 * bean set, the views stay as inflated. The close icon and the detail button each report to the
 * optional InfoCallback, through onFork and onLook, and then dismiss the dialog.
 */
package com.quarozo.frame.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarozo.frame.R;
import com.quarozo.frame.bean.MessageBean;
import com.quarozo.frame.utils.HtmlUtil;
import com.quarozo.frame.view.GlideRoundTransform;

public class DialogAlertMsg extends BaseDialog {
    private InfoCallback callback;
    private TextView tvLookDetail, tvTitleAlertMsg, tvContentMsgAlert,tvTitleResourceAlert;
    private MessageBean alertMessageBean;
    private ImageView ivFork,ivResourceAlert;
    private WebView wvContentMsgAlert;
    private LinearLayout llResource;
    private final Context context;

    public DialogAlertMsg(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public DialogAlertMsg(Context context, int theme, InfoCallback callBack) {
        super(context, theme);
        this.callback = callBack;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_alert_msg);
        tvLookDetail = findViewById(R.id.tvLookDetailDialog);
        ivFork = findViewById(R.id.ivFork);
        tvTitleAlertMsg = findViewById(R.id.tvTitleAlertMsg);
        wvContentMsgAlert = findViewById(R.id.wvContentMsgAlert);
        llResource = findViewById(R.id.llResource);
        ivResourceAlert = findViewById(R.id.ivResouceAlert);
        tvTitleResourceAlert = findViewById(R.id.tvTitleResourceAlert);
        tvContentMsgAlert = findViewById(R.id.tvContentMsgAlert);
        initListener();
    }

    public void initListener() {
        ivFork.setOnClickListener(v -> {
            if (callback != null) {
                callback.onFork();
            }
            dismiss();
        });
        tvLookDetail.setOnClickListener(v -> {
            if (callback != null) {
                callback.onLook();
            }
            dismiss();
        });
    }

    @Override
    public void show() {
        // On first show, super.show() runs onCreate, so every view below is bound before use.
        super.show();
        if (alertMessageBean != null) {
            if (!TextUtils.isEmpty(alertMessageBean.getTitle())) {
                tvTitleAlertMsg.setText(alertMessageBean.getTitle());
            }
            // HtmlUtil configures the WebView on every show, before the body is loaded into it.
            HtmlUtil.INSTANCE.setLanJie(true);
            HtmlUtil.INSTANCE.setWebView(wvContentMsgAlert, context);
            // The body passes through getReplaceHtml with a fixed color string and size string
            // before loading.
            String content = HtmlUtil.INSTANCE.getReplaceHtml(alertMessageBean.getContent(),"#4A4A4A","13px");
            // The body is loaded directly from the string as UTF-8 HTML, with a null base URL and
            // null history URL, not fetched from a URL.
            wvContentMsgAlert.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            // A null message type leaves the detail button and the resource card at their layout
            // visibility.
            if (alertMessageBean.getMessageType() != null){
                // Type "6" hides the detail button and resource card; any other type shows the
                // button, and the card only when the message has a source.
                if ("6".equals(alertMessageBean.getMessageType())){
                    tvLookDetail.setVisibility(View.GONE);
                    llResource.setVisibility(View.GONE);
                }else{
                    tvLookDetail.setVisibility(View.VISIBLE);
                    llResource.setVisibility(alertMessageBean.getSource() != null ? View.VISIBLE : View.GONE);
                    if (alertMessageBean.getSource() != null) {
                        RequestOptions requestOptions = new RequestOptions().centerCrop();
                        // The cover is center-cropped, then passed through GlideRoundTransform
                        // with 5, and the placeholder shows until the image loads.
                        RequestOptions myOptions = requestOptions.transform(new GlideRoundTransform(context, 5));
                        Glide.with(context).load(alertMessageBean.getSource().getCover()).placeholder(R.mipmap.icon_default_pic).apply(myOptions).into(ivResourceAlert);
                        tvTitleResourceAlert.setText(alertMessageBean.getSource().getTitle());
                    }
                }
            }
        }

    }

    /**
     * Only stored here; it takes effect on the next show().
     */
    public void setAlertMessageBean(MessageBean alertMessageBean) {
        this.alertMessageBean = alertMessageBean;
    }

    /**
     * Replaces any callback given to the constructor; the click listeners read the field at click
     * time.
     */
    public void setCallback(InfoCallback callback) {
        this.callback = callback;
    }

    public interface InfoCallback {
        void onLook();

        void onFork();
    }

}
