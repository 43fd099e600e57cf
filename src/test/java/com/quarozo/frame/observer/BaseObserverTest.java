/*
 * Confirms that a request ending in HTTP 500 reaches BaseObserver's onFailure with that status
 * code. The portal's advertisement entry is overwritten so that its route fails. The request then
 * runs through RxUtils.applySchedulers into an anonymous BaseObserver, which writes either the
 * response code or the failure code into a one-element array. The array exists because an
 * anonymous class can only capture effectively final locals. The value 0 means that no callback
 * has run yet.
 */
package com.quarozo.frame.observer;

import static org.junit.Assert.assertEquals;

import com.net.response.HttpResponse;
import com.net.util.RxUtils;
import com.quarozo.frame.TestPortal;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.bean.AdvertisementBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    @Test
    public void http500ReachesOnFailureWithItsCode() {
        PortalServer portal = TestPortal.start();
        // An ad page the portal cannot read: its route fails and the server answers HTTP 500.
        portal.state().addProperty("advertisement", "broken");
        int[] code = {0};
        RequestUtil.getInstance().getAdvertisementBean()
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<AdvertisementBean>>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onSuccess(HttpResponse<AdvertisementBean> r) {
                        // If the call succeeds instead, its code lands here and the 500 assertion
                        // below shows it.
                        code[0] = r.getCode();
                    }

                    @Override
                    public void onFailure(int c, String msg) {
                        code[0] = c;
                    }
                });
        TestPortal.waitUntil(() -> code[0] != 0);
        assertEquals(500, code[0]);
    }
}
