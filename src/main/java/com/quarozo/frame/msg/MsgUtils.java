/*
 * Process-wide singleton that opens the right screen for a tapped message based on its type, marks
 * messages as read, and fetches unread push messages, unread sass messages and the organisation
 * configuration. Each request result goes to an optional callback field set through its setter.
 * Because the instance is shared, a callback or the isPush flag set by one caller stays in place
 * for every later caller until it is replaced. On request failure, putMessage and the two
 * unread-message fetches give the code and message to the callback when one is set and otherwise
 * toast a non-empty message; getShowMessageToggle only notifies its callback.
 */
package com.quarozo.frame.msg;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.quarozo.frame.R;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.bean.MessageBean;
import com.quarozo.frame.bean.MsgResourceBean;
import com.quarozo.frame.bean.OrganizeConfigBean;
import com.quarozo.frame.bean.ResourceBean;
import com.quarozo.frame.bean.SassMsgBean;
import com.quarozo.frame.interf.CallBackInterface;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.ui.MyCertificateActivity;
import com.quarozo.frame.ui.MyExamActivity;
import com.quarozo.frame.ui.MyMsgActivity;
import com.quarozo.frame.utils.SPUserUtils;
import com.quarozo.frame.utils.ToastUtils;
import com.quarozo.frame.utils.Utils;
import com.quarozo.viewmode.ResourceStatusModel;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

public class MsgUtils {

    private MsgAlertCallBack msgAlertCallBack;
    private MsgSassCallBack msgSassCallBack;
    private MsgPutCallBack msgPutCallBack;
    private MsgModelStatusCallBack msgModelStatusCallBack;

    /**
     * isPush only affects type 6 in intoMsgDetail; while it is false, such messages open nothing.
     */
    private boolean isPush = false;

    public void setPush(boolean isPush) {
        this.isPush = isPush;
    }

    public void setMsgPutCallBack(MsgPutCallBack msgPutCallBack) {
        this.msgPutCallBack = msgPutCallBack;
    }

    public void setMsgAlertCallBack(MsgAlertCallBack msgAlertCallBack) {
        this.msgAlertCallBack = msgAlertCallBack;
    }

    public void setMsgSassCallBack(MsgSassCallBack msgSassCallBack) {
        this.msgSassCallBack = msgSassCallBack;
    }

    public void setMsgModelStatusCallBack(MsgModelStatusCallBack msgModelStatusCallBack) {
        this.msgModelStatusCallBack = msgModelStatusCallBack;
    }

    private MsgUtils() {

    }

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * then and not before.
     */
    private static class UtilHolder {
        private final static MsgUtils instance = new MsgUtils();
    }

    public static synchronized MsgUtils getInstance() {
        return UtilHolder.instance;
    }

    /**
     * 根据类型区分点进信息详情
     *
     * @param messageBean 信息
     */
    public void intoMsgDetail(Context mContext, MessageBean messageBean) {
        if (messageBean != null) {
            String type = messageBean.getMessageType();
            // Types 2, 3 and 5 check the resource status before opening the resource. Type 6 opens
            // the message list only when isPush is set, 4 opens certificates, 1 opens exams, and
            // any other type does nothing.
            switch (type) {
                case "2":
                case "3":
                case "5":
                    getResourceStatus(mContext, messageBean);
                    break;
                case "6":
                    if (isPush) {
                        Utils.getInstance().toNext(mContext, MyMsgActivity.class);
                    }
                    break;
                case "4":
                    Utils.getInstance().toNext(mContext, MyCertificateActivity.class);
                    break;
                case "1":
                    Utils.getInstance().toNext(mContext, MyExamActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 跟据业务要求跳转
     */
    private void inToDetail(Context mContext, MessageBean messageBean) {
        // Title, URL and status are copied only when the message carries a source; id and type
        // always come from the message itself, and the result is handed to Utils.intoResource.
        ResourceBean resourceBean = new ResourceBean();
        MsgResourceBean msgResourceBean = messageBean.getSource();
        if (msgResourceBean != null) {
            resourceBean.setResourceTitle(msgResourceBean.getTitle());
            resourceBean.setResourceUrl(msgResourceBean.getUrl());
            resourceBean.setResourceStatus(msgResourceBean.getStatus());
        }
        resourceBean.setResourceId(messageBean.getResourceId());
        resourceBean.setResourceType(messageBean.getResourceType());
        Utils.getInstance().intoResource(mContext, resourceBean);
    }

    /**
     * 获取资源状态
     */
    private void getResourceStatus(Context context, MessageBean messageBean) {
        ResourceStatusModel resourceStatusModel = new ResourceStatusModel(context);
        // The status request is started here, and its result reaches the listener attached next.
        resourceStatusModel.getResourceStatus(messageBean.getResourceId(), messageBean.getResourceType(), false);
        resourceStatusModel.setListener(new CallBackInterface() {
            @Override
            public void callBackSuccess(boolean success, String s, Object o) {
                // A successful lookup opens the resource when the status is empty or "1". Any
                // other value, for example "0", shows the resource-removed toast and opens
                // nothing, and a lookup that reports success as false does nothing at all.
                if (success) {
                    String status = (String) o;
                    if (!TextUtils.isEmpty(status) && !status.equals("1")) {
                        //资源已下架
                        ToastUtils.toast(context, context.getString(R.string.str_resource_down));
                        return;
                    }
                    inToDetail(context, messageBean);
                }
            }

            @Override
            public void callBackFailure(int failureCode, String failureMsg) {
                // When the status cannot be fetched, the resource is opened anyway.
                inToDetail(context, messageBean);
            }
        });
    }

    /**
     * 标记信息为已读
     *
     * @param context 上下文
     * @param id      消息标记
     */
    public void putMessage(Context context, String id) {
        RequestUtil.getInstance().putMessage(id).compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse>(context) {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                // A response that arrived but reports no success is routed through onFailure, so
                // it takes the same callback-or-toast path as a transport error.
                if (!httpResponse.isSuccess()) {
                    onFailure(httpResponse.getCode(), httpResponse.getMsg());
                } else if (null != msgPutCallBack) {
                    msgPutCallBack.onSuccess(httpResponse);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // super.onFailure runs first, so BaseObserver's own failure handling happens
                // before the callback or the toast.
                super.onFailure(statusCode, errorMsg);
                if (null != msgPutCallBack) {
                    msgPutCallBack.onFailure(statusCode, errorMsg);
                } else {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.toast(context, errorMsg);
                    }
                }
            }
        });
    }

    /**
     * 获取App未读信息
     */
    public void getPushMsgInterface(Activity context) {
        RequestUtil.getInstance().getPushMes().compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse<MessageBean>>(context) {
            @Override
            public void onSuccess(HttpResponse<MessageBean> response) {
                // Only a successful response reaches msgAlertCallBack; an unsuccessful one toasts
                // its message and the callback is not told.
                if (response.isSuccess()) {
                    //最新未读消息
                    if (null != msgAlertCallBack) {
                        msgAlertCallBack.onSuccess(response.getData());
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getMsg())) {
                        ToastUtils.toast(context, response.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
                //最新未读消息
                if (null != msgAlertCallBack) {
                    msgAlertCallBack.onFailure(statusCode, errorMsg);
                } else {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.toast(context, errorMsg);
                    }
                }
            }
        });
    }

    /**
     * 获取信息中的sass未读信息
     */
    public void getSassMsgInterface(Activity context) {
        // A stored preference gates the request; when it is false, no request is made and
        // msgSassCallBack is never called.
        boolean showMsg = SPUserUtils.getInstance().getSassMsg();
        if (!showMsg) {
            return;
        }
        RequestUtil.getInstance().getSassMsg().compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse<SassMsgBean>>(context) {
            @Override
            public void onSuccess(HttpResponse<SassMsgBean> response) {

                if (response.isSuccess()) {
                    if (null != msgSassCallBack) {
                        msgSassCallBack.onSuccess(response.getData());
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getMsg())) {
                        ToastUtils.toast(context, response.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
                if (null != msgSassCallBack) {
                    msgSassCallBack.onFailure(statusCode, errorMsg);
                } else {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.toast(context, errorMsg);
                    }
                }
            }
        });
    }

    /**
     * 获取总开关控制
     */
    public void getShowMessageToggle(Context context) {
        RequestUtil.getInstance().getOrganizeConfig().compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse<OrganizeConfigBean>>(context) {
            @Override
            public void onSuccess(HttpResponse<OrganizeConfigBean> response) {
                // A null or unsuccessful response is dropped silently, triggering neither the
                // callback nor a toast.
                if (response != null) {
                    if (response.isSuccess()) {
                        if (null!=msgModelStatusCallBack){
                            msgModelStatusCallBack.onSuccess(response.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // When no callback is set, a failure here shows no toast, unlike the other
                // requests in this class.
                if (null != msgModelStatusCallBack) {
                    msgModelStatusCallBack.onFailure(code, message);
                }
            }
        });
    }
}
