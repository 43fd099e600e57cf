/*
 * Lists the user's finished courses. Only the request differs from StudyNowFragment, whose
 * adapter, result extraction and tap to CourseSignUpActivity are reused.
 */
package com.quarozo.frame.fragment;

import com.net.response.HttpResponse;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.bean.CourseBean;
import com.quarozo.frame.bean.DataBean;
import com.quarozo.frame.utils.SPUserUtils;

import io.reactivex.Observable;

/**
 * 已完成: the user's finished courses, otherwise as StudyNowFragment.
 */
public class StudyFinishFragment extends StudyNowFragment {

    @Override
    protected Observable<HttpResponse<DataBean<CourseBean>>> request(int offset, int limit) {
        return RequestUtil.getInstance().getMyCourseComplete(SPUserUtils.getInstance().getUserDomain(), offset, limit);
    }
}
