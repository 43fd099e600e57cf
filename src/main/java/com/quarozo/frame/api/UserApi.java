/*
 * Declares the app's Retrofit HTTP endpoints for login and profile, courses, messages, search,
 * news, classes, exams, organizations and configuration. Retrofit builds the implementation from
 * the annotations: relative paths resolve against the Retrofit instance's base URL, @Path values
 * are substituted into the template, and @Query values are appended to the query string. Every
 * method except download returns an RxJava Observable, so a request is sent only when something
 * subscribes; download returns a Call that the caller executes or enqueues. Most responses are
 * parsed into the HttpResponse wrapper typed by the expected payload bean, while postUpdateFile
 * and videoPlayHeat parse their bean directly.
 */
package com.quarozo.frame.api;

import com.quarozo.frame.bean.AdvertisementBean;
import com.quarozo.frame.bean.ApkUpgradeData;
import com.quarozo.frame.bean.ChooseOrganizeResponse;
import com.quarozo.frame.bean.ClassDetailIntro;
import com.quarozo.frame.bean.ClassNoticeBean;
import com.quarozo.frame.bean.CourseBean;
import com.quarozo.frame.bean.CourseCategroyBean;
import com.quarozo.frame.bean.CourseChapterBean;
import com.quarozo.frame.bean.CourseData;
import com.quarozo.frame.bean.CourseDetailsBean;
import com.quarozo.frame.bean.CourseLastPoint;
import com.quarozo.frame.bean.CoursePointProgress;
import com.quarozo.frame.bean.DataBean;
import com.quarozo.frame.bean.ExamIntro;
import com.quarozo.frame.bean.HeatBean;
import com.quarozo.frame.bean.HomeRecommendBean;
import com.quarozo.frame.bean.LearnFilesBean;
import com.quarozo.frame.bean.LearningData;
import com.quarozo.frame.bean.LocalCourseBean;
import com.quarozo.frame.bean.LogoBean;
import com.quarozo.frame.bean.MegDetails;
import com.quarozo.frame.bean.MessageBean;
import com.quarozo.frame.bean.NewsBean;
import com.quarozo.frame.bean.OrganizeBean;
import com.quarozo.frame.bean.OrganizeConfigBean;
import com.quarozo.frame.bean.PlatformBean;
import com.quarozo.frame.bean.PolicyOptionsBean;
import com.quarozo.frame.bean.ResourceStatusBean;
import com.quarozo.frame.bean.SassMsgBean;
import com.quarozo.frame.bean.SearchData;
import com.quarozo.frame.bean.StudyTimeBean;
import com.quarozo.frame.bean.TypeClass;
import com.quarozo.frame.bean.UnreadBean;
import com.quarozo.frame.bean.UpdateFileBean;
import com.quarozo.frame.bean.UserBean;
import com.quarozo.frame.bean.response.ClassListData;
import com.quarozo.frame.bean.response.ClassNoteData;
import com.quarozo.frame.bean.response.ClassResData;
import com.quarozo.frame.bean.response.ClassTaskData;
import com.quarozo.frame.bean.response.ExamData;
import com.quarozo.frame.bean.response.MyCertificateData;
import com.net.response.HttpResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UserApi {

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("api/mobile/user/login/")
    Observable<HttpResponse<UserBean>> toLogin(@Body RequestBody body);


    /**
     * The raw HttpResponse type parses no typed payload, so callers can read only the wrapper
     * itself.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("api/mobile/user/check/phone/")
    Observable<HttpResponse> checkPhoneFistLogin(@Body RequestBody body);

    @POST("api/mobile/user/forget/pwd/")
    Observable<HttpResponse> forgetPwd(@Body RequestBody body);

    @POST("api/mobile/sms/send/")
    Observable<HttpResponse> getCode(@Body RequestBody body);

    /**
     * PATCH and getUserInfo's GET share one path and differ only in the HTTP method. This one
     * sends a JSON body and gets the resulting UserBean back.
     */
    @PATCH("api/mobile/user/info/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<HttpResponse<UserBean>> patchFixMyInfo(@Body RequestBody body);

    @GET("api/mobile/user/info/")
    Observable<HttpResponse<UserBean>> getUserInfo();

    /**
     * Logout is a GET with no parameters, and it parses only the untyped wrapper.
     */
    @GET("api/mobile/user/logout/")
    Observable<HttpResponse> loginOut();

    /**
     * 上传文件
     *
     * @return
     */
    @POST("api/mobile/upload/")
    Observable<UpdateFileBean> postUpdateFile(@Body RequestBody requestBody);


    /**
     * 扫码登录 - 获取服务器验证是否成功
     *
     * @param requestBody
     * @return
     */
    @POST("/api/mobile/user/qrcode/scan/")
    Observable<HttpResponse> postQrContent(@Body RequestBody requestBody);

    /**
     * 课程报名
     *
     * @return
     */
    @POST("api/mobile/course/enroll/{id}/")
    Observable<HttpResponse> signCourse(@Path("id") String id);

    /**
     * Paging is done with offset and limit, which are passed verbatim; e.g. platformId "3", offset
     * 20 and limit 10 give ?platformId=3&offset=20&limit=10. A null platformId is left out of the
     * query by Retrofit, while the int parameters are always sent.
     */
    @GET("api/mobile/course/learning/")
    Observable<HttpResponse<DataBean<CourseBean>>> getMyCourseLearning(@Query("platformId") String platformId,
                                                                       @Query("offset") int offset, @Query("limit") int limit);

    /**
     * 获取完成的课程
     *
     * @param platformId
     * @return
     */
    @GET("api/mobile/course/complete/")
    Observable<HttpResponse<DataBean<CourseBean>>> getMyCourseComplete(@Query("platformId") String platformId,
                                                                       @Query("offset") int offset, @Query("limit") int limit);

    /**
     * 获取学时管理 图表
     *
     * @return
     */
    @GET("api/mobile/credit/management/")
    Observable<HttpResponse<StudyTimeBean>> getStudyTime();

    /**
     * 获取学分管理 mine 下
     *
     * @param year
     * @return
     */
    @GET("api/mobile/credit/learn/center/")
    Observable<HttpResponse<LearnFilesBean>> getLearnFiles(@Query("year") String year);

    /**
     * 获取 历史学年
     *
     * @return
     */
    @GET("api/mobile/credit/learn/year/")
    Observable<HttpResponse<ArrayList<Integer>>> getHistoryYears();

    /**
     * 获取推荐 map
     *
     * @param limit
     * @param offset
     * @param modules
     * @return
     */
    @GET("api/mobile/index/")
    Observable<HttpResponse<HomeRecommendBean>> getHomeList(@Query("limit") int limit,
                                                            @Query("offset") int offset, @Query("modules") String modules);


    /**
     * 根据 id 获取模块详情
     *
     * @param id
     * @return
     */
    @GET("api/mobile/index/column/{id}/")
    Observable<HttpResponse<HomeRecommendBean.ColumnBean>> getColumnData(@Path("id") String id);

    /**
     * 获取 模块内容 详情
     *
     * @param id     id
     * @param limit  l
     * @param offset o
     * @return o
     */
    @GET("api/mobile/column/resource/")
    Observable<HttpResponse<HomeRecommendBean.ColumnBean.ResourcesBean>> getColumnMoreData(@Query("column_id") String id,
                                                                                           @Query("limit") int limit,
                                                                                           @Query("offset") int offset);

    /**
     * 获取 学习一课 分类
     *
     * @return
     */
    @GET("api/mobile/course/category/")
    Observable<HttpResponse<List<CourseCategroyBean>>> getCourseCategory();

    /**
     * 学习一课 列表
     *
     * @param type
     * @param platformId
     * @return
     */
    @GET("api/mobile/course/course/")
    Observable<HttpResponse<DataBean<LocalCourseBean>>> getLocalList(@Query("limit") int limit,
                                                                     @Query("offset") int offset,
                                                                     @Query("categoryId") String type,
                                                                     @Query("platformId") String platformId);

    /**
     * 获取 学习一课 详情
     *
     * @param id id
     * @return o
     */
    @GET("api/mobile/course/course/{id}/")
    Observable<HttpResponse<CourseDetailsBean>> getCourseDetailsData(@Path("id") String id);

    /**
     * 获取 进度
     *
     * @param courseId l
     * @return o
     */
    @GET("api/mobile/course/get/lastpoint/{courseId}/")
    Observable<HttpResponse<CourseLastPoint>> getCourseLastPoint(@Path("courseId") String courseId);

    /**
     * 上传视频进度
     *
     * @param videoId l
     * @return o
     */
    @POST("api/mobile/course/update/progress/{videoId}/")
    Observable<HttpResponse> uploadVideoProgress(@Path("videoId") String videoId);


    /**
     * 获取 学习一课 推荐 adapter
     *
     * @return o
     */
    @GET("api/mobile/course/newest/")
    Observable<HttpResponse<DataBean<CourseData>>> getCourseRecommend();

    //学习数据统计
    @GET("api/mobile/course/learning/data/")
    Observable<HttpResponse<LearningData>> getLearningData();

    /**
     * 获取 学习一课 目录 列表
     *
     * @param courseId l
     * @return o
     */
    @GET("api/mobile/course/chapter/")
    Observable<HttpResponse<DataBean<CourseChapterBean>>> getCourseChapter(@Query("courseId") String courseId);

    /**
     * 获取 公共配置信息
     *
     * @return o
     */
    @GET("api/mobile/options/")
    Observable<HttpResponse<PolicyOptionsBean>> getOptions(@Query("codes") String codes);


    /**
     * 获取播放时长 返回绝对进度值
     *
     * @return o
     */
    @GET("api/mobile/course/watch/info/")
    Observable<HttpResponse<CoursePointProgress>> getCoursePoint(@Query("chapter_id") String chapterId);

    /**
     * 获取所有分类
     *
     * @return o
     */
    @GET("api/mobile/configuration/navigation/menu/")
    Observable<HttpResponse<List<TypeClass>>> getAllClass();


    /**
     * getMessageList, putMessage and deleteMessage all use this path and are told apart only by
     * GET, PUT and DELETE.
     */
    @GET("api/mobile/message_center/user/receive/")
    Observable<HttpResponse<DataBean<MessageBean>>> getMessageList(@Query("limit") int limit,
                                                                   @Query("offset") int offset);

    /**
     * The id string is substituted into the path and URL-encoded by Retrofit. A null id makes
     * Retrofit throw IllegalArgumentException when the request is built.
     */
    @GET("api/mobile/message/station_letter/{id}/")
    Observable<HttpResponse<MegDetails>> getMsgDetails(@Path("id") String id);


    /**
     * This returns a single MessageBean rather than a paged DataBean, unlike the list endpoint.
     */
    @GET("api/mobile/message_center/user/pop/")
    Observable<HttpResponse<MessageBean>> getPushMes();

    /**
     * The ids value is sent as one query string exactly as the caller built it; any joining of
     * several ids is up to the caller.
     */
    @PUT("api/mobile/message_center/user/receive/")
    Observable<HttpResponse> putMessage(@Query("ids") String ids);

    @DELETE("api/mobile/message_center/user/receive/")
    Observable<HttpResponse> deleteMessage(@Query("ids") String ids);

    /**
     * Returns an UnreadBean and takes no paging parameters.
     */
    @GET("api/mobile/message_center/unread/")
    Observable<HttpResponse<UnreadBean>> getMessageUnread();


    /**
     * Retrofit drops any null String parameter from the query string, so type, category_id, word
     * or platformId may be null to omit that filter. The word value is URL-encoded, and limit and
     * offset are always sent.
     */
    @GET("api/mobile/search")
    Observable<HttpResponse<SearchData>> getSearchList(@Query("type") String type,
                                                       @Query("category_id") String category_id,
                                                       @Query("word") String word,
                                                       @Query("platformId") String platformId,
                                                       @Query("limit") int limit,
                                                       @Query("offset") int offset);


    /**
     * @param type
     * @param limit
     * @param offset
     * @return
     */
    @GET("api/mobile/news/news/")
    Observable<HttpResponse<DataBean<NewsBean>>> getNews(@Query("category_id") String type,
                                                         @Query("limit") int limit,
                                                         @Query("offset") int offset);

    /**
     * getNewsPlatBean and getPlatformBean parse the same PlatformBean list from two different
     * paths: news categories here, course platforms below.
     */
    @GET("api/mobile/news/category/")
    Observable<HttpResponse<List<PlatformBean>>> getNewsPlatBean();

    @GET("api/mobile/course/platform/")
    Observable<HttpResponse<List<PlatformBean>>> getPlatformBean();

    @GET("https://stats.example/heartbeat")
    Observable<HeatBean> videoPlayHeat(@Query("i") String i,
                                       @Query("et") String et,
                                       @Query("p") String p,
                                       @Query("cp") String cp,
                                       @Query("fp") String fp,
                                       @Query("tp") String tp,
                                       @Query("sp") String sp,
                                       @Query("ts") String ts,
                                       @Query("u") String u,
                                       @Query("c") String c,
                                       @Query("v") String v,
                                       @Query("cc") String cc,
                                       @Query("d") String d,
                                       @Query("sq") String sq,
                                       @Query("plt") String plt);

//    我的证书列表
    @GET("api/mobile/classes/certificate/my/")
    Observable<HttpResponse<MyCertificateData>> getMyCertificate( @Query("limit") int limit,
                                                                  @Query("offset") int offset);
   //资源状态
    @GET("api/mobile/message_center/resource/status/")
    Observable<HttpResponse<ResourceStatusBean>> getResourceStatus(@Query("resourceId") String id,
                                                                   @Query("resourceType") String type);

    /**
     * The class id fills the path template, and the reply is parsed as ClassDetailIntro.
     */
    @GET("api/mobile/classes/{id}/")
    Observable<HttpResponse<ClassDetailIntro>> getClassDetail(@Path("id") String id);
    //考试列表
    @GET("api/mobile/exam/summary/")
    Observable<HttpResponse<ExamData>> getExamList(@Query("type") int type,
                                                     @Query("limit") int limit,
                                                     @Query("offset") int offset);
    //考试详情
    @GET("api/mobile/exam/exam/{id}")
    Observable<HttpResponse<ExamIntro>> getExamIntro(@Path("id") String id);
    //班级中的考试列表
    @GET("api/mobile/exam/classes/")
    Observable<HttpResponse<ExamData>> getClassExams(@Query("classId") int classId,
                                                                     @Query("limit") int limit,
                                                                     @Query("offset") int offset);
    //班级我的证书
    @GET("api/mobile/classes/certificate/my/")
    Observable<HttpResponse> myClassCertificate();

    //班级里面的任务
    @GET("api/mobile/course/course/")
    Observable<HttpResponse<ClassTaskData>> getClassTask(@Query("classId") String  classId, @Query("classIsRequired") String classIsRequired);

    //班级资料
    @GET("api/mobile/classes/information/")
    Observable<HttpResponse> getClassDownInfo();

    /**
     * This shares its path with getClassDownInfo. That method sends no classId and parses no
     * payload, while this one filters by classId and parses ClassResData.
     */
    @GET("api/mobile/classes/information/")
    Observable<HttpResponse<ClassResData>> getClassInformation(@Query("classId") String id);
    //班级公告
    @GET("api/mobile/classes/announcement")
    Observable<HttpResponse> getAnnouncementInfo();

    /**
     * A path id plus a classId query reach a single announcement; the list variant below uses the
     * same base path with a trailing slash.
     */
    @GET("api/mobile/classes/announcement/{id}")
    Observable<HttpResponse<ClassNoticeBean>>getClassNoticeInfo(@Path("id") String id, @Query("classId") String classId);

    /**
     * The announcement list for one class is paged by limit and offset and parsed as
     * ClassNoteData.
     */
    @GET("api/mobile/classes/announcement/")
    Observable<HttpResponse<ClassNoteData>> getClassNotices(@Query("classId") String classId,
                                                             @Query("limit") int limit,
                                                             @Query("offset") int offset);

    /**
     * Returns the user's organizations as an ArrayList of OrganizeBean, the type the
     * organization-choosing adapters display.
     */
    @GET("api/mobile/user/platform/")
    Observable<HttpResponse<ArrayList<OrganizeBean>>>getUserOrganize();

    /**
     * This is a POST to the same path as getUserOrganize with a JSON body, and it parses a
     * ChooseOrganizeResponse.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("api/mobile/user/platform/")
    Observable<HttpResponse<ChooseOrganizeResponse>> postChooseOrganize(@Body RequestBody body);


    /**
     * Takes no parameters and parses an OrganizeConfigBean.
     */
    @GET("api/mobile/subsystem/")
    Observable<HttpResponse<OrganizeConfigBean>>getOrganizeConfig();

    //获取状态栏消息
    @GET("api/mobile/system/notice/")
    Observable<HttpResponse<SassMsgBean>> getSassMsg();

    /**
     * Each map entry becomes one query parameter, e.g. {"limit":"10","offset":"0"} gives
     * ?limit=10&offset=0. Parameter order follows HashMap iteration, and Retrofit throws
     * IllegalArgumentException on a null key or value.
     */
    @GET("api/mobile/classes/")
    Observable<HttpResponse<ClassListData>>getClassList(@QueryMap HashMap<String, String> options);

    /**
     * Takes the same option map as getClassList but queries the classes/my path.
     */
    @GET("api/mobile/classes/my/")
    Observable<HttpResponse<ClassListData>>getMyClassList(@QueryMap HashMap<String, String> options);

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

    /**
     * Returns a LogoBean from the logo_bar init configuration and needs no parameters.
     */
    @GET("api/mobile/configuration/init/logo_bar/")
    Observable<HttpResponse<LogoBean>>getLogoSetting();
    //获取广告
    @GET("api/mobile/configuration/init/ad_page/")
    Observable<HttpResponse<AdvertisementBean>>getAdvertisementBean();
    /**
     * Unlike the other JSON posts, this one has no Content-Type header, so the caller's
     * RequestBody decides the media type.
     */
    @POST("api/mobile/message_center/device_info/")
    Observable<HttpResponse>uploadCloudChannel(@Body RequestBody body);

    //获取资源类型数据列表
    @GET("api/mobile/configuration/navigation/menu/resource/{id}")
    Observable<HttpResponse<DataBean<CourseDetailsBean>>>getListFragment(@Path("id") String id, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * versionCode and client go out as integers and channel as a string, e.g.
     * ?versionCode=12&channel=main&client=1.
     */
    @GET("api/mobile/configuration/version")
    Observable<HttpResponse<ApkUpgradeData>>getUpgradeInfo(@Query("versionCode") int code,@Query("channel") String channel,@Query("client") int client);


    /**
     * This POST carries no body; classId travels in the query string instead.
     */
    @POST("api/mobile/classes/enroll/cancel/")
    Observable<HttpResponse>cancelClassEnroll(@Query("classId") String id);

    /**
     * With a leading slash, the path resolves from the host root rather than under any path
     * segment of the base URL.
     */
    @POST("/api/mobile/classes/enroll/")
    Observable<HttpResponse>classEnroll(@Query("classId") String id);

}
