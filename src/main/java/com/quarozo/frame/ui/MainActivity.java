/*
 * MainActivity hosts three pages in a ViewPager that is kept in step with a bottom navigation bar.
 * It also handles push and pop-up messages, an update check and a double-press back exit. A
 * LogoBean is read from SPUserUtils at start-up and later refreshed from AppLogoModel, and its bar
 * type picks how the centre tab looks. The tap listener, onBottomSelect and onLogoChange all read
 * mLogoBean, so it must be set before the bar is redrawn. After each resume, an idle handler
 * fetches messages and checks for an update once the main thread has nothing else to do.
 */
package com.quarozo.frame.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.quarozo.frame.R;
import com.quarozo.frame.adapter.VpAdapter;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.bean.LogoBean;
import com.quarozo.frame.bean.MessageBean;
import com.quarozo.frame.bean.SassMsgBean;
import com.quarozo.frame.databinding.ActivityMainBinding;
import com.quarozo.frame.dialog.DialogAlertMsg;
import com.quarozo.frame.dialog.DialogSassMsg;
import com.quarozo.frame.fragment.MeFragment;
import com.quarozo.frame.fragment.ResourceFragment;
import com.quarozo.frame.fragment.StudyFragment;
import com.quarozo.frame.interf.CommonCallBackInterface;
import com.quarozo.frame.msg.MsgAlertCallBack;
import com.quarozo.frame.msg.MsgSassCallBack;
import com.quarozo.frame.msg.MsgUtils;
import com.quarozo.frame.utils.ActivityManager;
import com.quarozo.frame.utils.AppUpdataUtil;
import com.quarozo.frame.utils.MUIStatusBarHelper;
import com.quarozo.frame.utils.SPUserUtils;
import com.quarozo.viewmode.AppLogoModel;
import com.net.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.annotations.NonNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Pages in pager order: index 0 is StudyFragment, 1 is ResourceFragment and 2 is MeFragment.
     * It is filled once in setupViewPager and passed to VpAdapter.
     */
    private List<Fragment> views = new ArrayList<>();
    /**
     * Index of the centre page, which both the pager and the bar show first.
     */
    private final int FRAGMENT_RECOURCE = 1;
    private MenuItem menuItem;
    private ActivityMainBinding binding;
    private ResourceFragment mResourceFragment;
    private StudyFragment mStudyFragment;
    private MeFragment mMeFragment;
    private DialogSassMsg dialogMsg;
    private DialogAlertMsg dialogAlertMsg;
    private int mIndex = FRAGMENT_RECOURCE;
    /**
     * Maps each bottom menu item id to its pager index (item_rescources to 0, item_class to 1,
     * item_me to 2). The tap listener uses it to turn a tap into a page.
     */
    private SparseIntArray items;// 用于接收底部导航栏按钮数据

    /**
     * Current logo settings. A null value, an empty bar type or an unknown bar type all fall back
     * to the plain style with the "资源" title.
     */
    private LogoBean mLogoBean;//logo图标信息
    public static final int SCAN_REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so at this point binding is still null and push routing must
        // not touch the layout.
        getPushIntent(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        MUIStatusBarHelper.translucent(this,
                this.getResources().getColor(R.color.color_0));
        setStatusBarMode(this, 1);
        initView();
        initListener();
        getLogoSetting();
        //Activity kill
        List<Class<?>> clsList = new ArrayList<Class<?>>();
        clsList.add(MainActivity.class);
        // Passes a list holding only MainActivity as the exclusion list, so this activity is
        // spared when other activities are closed.
        ActivityManager.getInstance().killActivitysExculdeSpecActivitys(clsList);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getPushIntent(intent);
    }

    /**
     * Reads the "PushMsg" extra as JSON and opens the matching message detail. It is called from
     * onCreate and again from onNewIntent. A missing intent, missing extras or missing key stops
     * early or gives a null bean, because Gson returns null for null input.
     */
    public void getPushIntent(Intent intent) {
        if (intent == null)
            return;
        if (intent.getExtras() == null) {
            return;
        }
        String pushEntity = intent.getExtras().getString("PushMsg");
        MessageBean messageBean = new Gson().fromJson(pushEntity, MessageBean.class);
        // 跳转到详情
        if (messageBean != null) {
            // The message is marked through putMessage before its detail is opened. setPush(true)
            // flags, for this routing only, that the detail was reached from a push.
            MsgUtils.getInstance().putMessage(this, messageBean.getId());
            MsgUtils.getInstance().setPush(true);
            MsgUtils.getInstance().intoMsgDetail(this, messageBean);
            MsgUtils.getInstance().setPush(false);
        }

    }

    @Override
    public void initView() {
        //X5内核的初始化
        initX5();

        //Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        //移除BottomNavigationView 的动画
        binding.bottomNavigation.enableItemShiftingMode(true);
        // Turns off item animation so that an icon swap does not play a transition.
        binding.bottomNavigation.enableAnimation(false);

        mLogoBean = SPUserUtils.getInstance().getLogoBean();

        // Bar type "1" shows the centre item as an enlarged logo with no title. Bar type "2" shows
        // the logo at normal size with the first_page_name title. Any other value keeps the
        // built-in icon and the "资源" title.
        if (mLogoBean != null && !TextUtils.isEmpty(mLogoBean.getBar_type())
                && mLogoBean.getBar_type().equals("1")) {
            binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                    .setTitle("");
            initCenterIconOnly();
            setIcon();
        } else if (mLogoBean != null && !TextUtils.isEmpty(mLogoBean.getBar_type())
                && mLogoBean.getBar_type().equals("2")) {
            setIcon();
            binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                    .setTitle(mLogoBean.getFirst_page_name());
        } else {
            binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                    .setTitle("资源");

        }

        // Tint index 0 and the same gray selector are used for the icons and the text, so the
        // selected and unselected states differ only by that colour list.
        binding.bottomNavigation.setIconTintList(0, getResources().getColorStateList(R.color.selector_item_gray_color));
        binding.bottomNavigation.setItemTextColor(getResources().getColorStateList(R.color.selector_item_gray_color));
        // Must run after the bar is styled, because setupViewPager ends with onBottomSelect, which
        // reads the bar's menu items.
        setupViewPager(binding.viewpager);
    }

    /**
     * Applies logo settings that arrive from the network. Unlike initView, it undoes an enlarged
     * centre icon when the new type is not "1", then repaints the icons for the page that is
     * already showing.
     */
    public void onLogoChange(LogoBean logoBean) {
        mLogoBean = logoBean;
        if (mLogoBean != null && !TextUtils.isEmpty(mLogoBean.getBar_type())
                && mLogoBean.getBar_type().equals("1")) {
            binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                    .setTitle("");
            initCenterIconOnly();
            setIcon();
        } else if (mLogoBean != null && !TextUtils.isEmpty(mLogoBean.getBar_type())
                && mLogoBean.getBar_type().equals("2")) {
            resetCenterIconOnly();
            setIcon();
            binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                    .setTitle(mLogoBean.getFirst_page_name());
        } else {
            resetCenterIconOnly();
            binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                    .setTitle("资源");
        }
        // The pager page is used rather than a tap, so the icons match what is visible even when
        // the user never touched the bar.
        onBottomSelect(binding.viewpager.getCurrentItem());
    }

    /**
     * Loads the home_page_logo URL through Glide and puts it on the centre item when the image is
     * ready. Because this is asynchronous, the icon changes some time after the call returns.
     * Callers must make sure mLogoBean is not null first.
     */
    public void setIcon() {
        SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                        .setIcon(resource);
            }
        };
        Glide.with(this).load(mLogoBean.getHome_page_logo()).into(target);
    }

    /**
     * Enlarges item 1, the centre, to 48 by 48 and moves it down 4dp from the top. Animations are
     * switched off first, so the changed size is not altered by shifting.
     */
    private void initCenterIconOnly() {

        disableAllAnimation(binding.bottomNavigation);
        int position = 1;
        binding.bottomNavigation.setIconSizeAt(position, 48, 48);
        binding.bottomNavigation.setIconMarginTop(position,
                BottomNavigationViewEx.dp2px(this, 4));
    }

    /**
     * Returns the centre item to 24 by 24 and copies the top margin of item 0. That margin is read
     * through reflection from the private field "defaultMargin". If the field is missing or cannot
     * be read, the stack trace is printed and the centre item keeps its current margin.
     */
    private void resetCenterIconOnly() {
        disableAllAnimation(binding.bottomNavigation);
        int position = 1;
        binding.bottomNavigation.setIconSizeAt(position, 24, 24);
        BottomNavigationItemView itemView = binding.bottomNavigation.getBottomNavigationItemView(0);
        try {
            Field field = itemView.getClass().getDeclaredField("defaultMargin");
            field.setAccessible(true);
            int margin = (int) field.get(itemView);
            LogUtil.e("margin", "" + margin);
            binding.bottomNavigation.setIconMarginTop(position, margin);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches off the bar's animation, shifting mode and item shifting mode together. This keeps
     * every item at a fixed width and lets the size and margin calls above apply directly.
     */
    private void disableAllAnimation(BottomNavigationViewEx bnve) {
        bnve.enableAnimation(false);
        bnve.enableShiftingMode(false);
        bnve.enableItemShiftingMode(false);
    }

    @Override
    public void initData() {

    }

    /**
     * Sets the X5 options first and then starts the environment, so the options are in place when
     * initX5Environment runs. Whether X5 loaded is only written to the log. The callback has no
     * other effect.
     */
    private void initX5() {
        QbSdk.setDownloadWithoutWifi(true);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        //x5内核初始化接口
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            public void onViewInitFinished(boolean x5Loaded) {
                //x5內核初始化完成的回调，为   true 表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.d("app", " onViewInitFinished is " + x5Loaded);
            }

            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * Builds the three fragments, registers the id-to-index map and attaches the adapter. The
     * fragment fields keep their references, so that onPageSelected and onActivityResult can call
     * them directly.
     */
    private void setupViewPager(ViewPager viewPager) {
        items = new SparseIntArray(3);
        mResourceFragment = ResourceFragment.newInstance();
        mStudyFragment = new StudyFragment();
        mMeFragment = new MeFragment();
        views.add(mStudyFragment);
        views.add(mResourceFragment);
        views.add(mMeFragment);
        items.put(R.id.item_rescources, 0);
        items.put(R.id.item_class, 1);
        items.put(R.id.item_me, 2);
        VpAdapter adapter = new VpAdapter(getSupportFragmentManager(), views);
        viewPager.setAdapter(adapter);
        // With three pages and the centre selected, a limit of 1 keeps all three fragments alive.
        // Swiping therefore does not recreate them.
        viewPager.setOffscreenPageLimit(1);//左右两个缓存
        // Both the pager and the bar start on the centre page (index 1). onBottomSelect then
        // sets the matching icons, because the listener does not run for this initial selection.
        viewPager.setCurrentItem(FRAGMENT_RECOURCE);
        binding.bottomNavigation.setCurrentItem(FRAGMENT_RECOURCE);

        // Draws the icons for the starting page as if it had been selected.
        onBottomSelect(FRAGMENT_RECOURCE);

    }

    @Override
    public void initListener() {
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            // Starts at -1 so that the first tap always moves the pager. Afterwards it holds the
            // last index this listener sent to the pager.
            private int previousPosition = -1;

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int itemId = item.getItemId();
                // The icon table here has the same contents as onBottomSelect, keyed by item id
                // instead of page index. A change to either one must be copied to the other. Under
                // type "1" the centre icon is never replaced, so the loaded logo stays.
                if (mLogoBean != null && !TextUtils.isEmpty(mLogoBean.getBar_type())
                        && mLogoBean.getBar_type().equals("1")) {
                    if (itemId == R.id.item_rescources) {
                        binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                                .setIcon(R.mipmap.icon_main_rescource_click);
                        binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                                .setIcon(R.mipmap.icon_main_me_unclick);
                    } else if (itemId == R.id.item_class) {
                        binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                                .setIcon(R.mipmap.icon_main_rescource_unclick);
                        binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                                .setIcon(R.mipmap.icon_main_me_unclick);
                    } else if (itemId == R.id.item_me) {
                        binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                                .setIcon(R.mipmap.icon_main_rescource_unclick);
                        binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                                .setIcon(R.mipmap.icon_main_me_click);
                    }
                } else if (mLogoBean != null && !TextUtils.isEmpty(mLogoBean.getBar_type())
                        && mLogoBean.getBar_type().equals("2")) {
                    if (itemId == R.id.item_rescources) {
                        binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                                .setIcon(R.mipmap.icon_main_rescource_click);
                        binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                                .setIcon(R.mipmap.icon_main_me_unclick);
                        binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                                .setIcon(R.mipmap.icon_main_bottom_resource);
                    } else if (itemId == R.id.item_class) {
                        // Under type "2" the centre shows the remote logo when selected and the
                        // fixed resource icon otherwise. setIcon reloads the logo because an
                        // earlier tap may have replaced it.
                        setIcon();
                        binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                                .setIcon(R.mipmap.icon_main_rescource_unclick);
                        binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                                .setIcon(R.mipmap.icon_main_me_unclick);
                    } else if (itemId == R.id.item_me) {
                        binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                                .setIcon(R.mipmap.icon_main_rescource_unclick);
                        binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                                .setIcon(R.mipmap.icon_main_me_click);
                        binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                                .setIcon(R.mipmap.icon_main_bottom_resource);
                    }
                } else {
                    if (itemId == R.id.item_rescources) {
                        binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                                .setIcon(R.mipmap.icon_main_rescource_click);
                        binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                                .setIcon(R.mipmap.icon_main_me_unclick);
                        binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                                .setIcon(R.mipmap.icon_main_bottom_resource);

                    } else if (itemId == R.id.item_class) {
                        binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                                .setIcon(R.mipmap.icon_main_rescource_unclick);
                        binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                                .setIcon(R.mipmap.icon_main_bottom_resource_click);
                        binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                                .setIcon(R.mipmap.icon_main_me_unclick);
                    } else if (itemId == R.id.item_me) {
                        binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                                .setIcon(R.mipmap.icon_main_rescource_unclick);
                        binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                                .setIcon(R.mipmap.icon_main_bottom_resource);
                        binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                                .setIcon(R.mipmap.icon_main_me_click);
                    }
                }
                // SparseIntArray returns 0 for an id it does not hold. An unmapped item would
                // therefore open page 0.
                final int position = items.get(item.getItemId());
                // The pager is moved only when the index differs from the last one sent. For
                // example, tapping item_me twice gives 2 both times, so the second tap does
                // nothing.
                if (previousPosition != position) {
                    previousPosition = position;
                    binding.viewpager.setCurrentItem(position);
                }
                // Returning true lets the bar mark the tapped item as selected.
                return true;// return true才可以切换图片
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Moves the bar to the swiped page so the two stay aligned.
                binding.bottomNavigation.setCurrentItem(position);
                // Entering the study page or the me page reloads its data. isResumeCreate is
                // cleared first, before the fetch, and that flag belongs to the fragments. The
                // centre page does not reload here.
                if (position == 0) {
                    mStudyFragment.isResumeCreate = false;
                    mStudyFragment.getLearningData();
                }
                if (position == 2) {
                    mMeFragment.isResumeCreate = false;
                    mMeFragment.getUserInfo();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //底部点击
    void onBottomSelect(int postion) {
        // Repaints the bottom icons for a page index: 0, 1 and 2 have their own states, and any
        // other value changes nothing. For example, under type "2" with index 2, the resources
        // icon becomes unclicked, me becomes clicked and the centre icon becomes the fixed
        // resource icon.
        if (mLogoBean != null && !TextUtils.isEmpty(mLogoBean.getBar_type())
                && mLogoBean.getBar_type().equals("1")) {
            if (postion == 0) {
                binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                        .setIcon(R.mipmap.icon_main_rescource_click);
                binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                        .setIcon(R.mipmap.icon_main_me_unclick);
            } else if (postion == 1) {
                binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                        .setIcon(R.mipmap.icon_main_rescource_unclick);
                binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                        .setIcon(R.mipmap.icon_main_me_unclick);
            } else if (postion == 2) {
                binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                        .setIcon(R.mipmap.icon_main_rescource_unclick);
                binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                        .setIcon(R.mipmap.icon_main_me_click);
            }
        } else if (mLogoBean != null && !TextUtils.isEmpty(mLogoBean.getBar_type())
                && mLogoBean.getBar_type().equals("2")) {
            if (postion == 0) {
                binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                        .setIcon(R.mipmap.icon_main_rescource_click);
                binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                        .setIcon(R.mipmap.icon_main_me_unclick);
                binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                        .setIcon(R.mipmap.icon_main_bottom_resource);
            } else if (postion == 1) {
                setIcon();
                binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                        .setIcon(R.mipmap.icon_main_rescource_unclick);
                binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                        .setIcon(R.mipmap.icon_main_me_unclick);
            } else if (postion == 2) {
                binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                        .setIcon(R.mipmap.icon_main_rescource_unclick);
                binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                        .setIcon(R.mipmap.icon_main_me_click);
                binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                        .setIcon(R.mipmap.icon_main_bottom_resource);

            }
        } else {
            if (postion == 0) {
                binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                        .setIcon(R.mipmap.icon_main_rescource_click);
                binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                        .setIcon(R.mipmap.icon_main_me_unclick);
                binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                        .setIcon(R.mipmap.icon_main_bottom_resource);

            } else if (postion == 1) {
                binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                        .setIcon(R.mipmap.icon_main_rescource_unclick);
                binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                        .setIcon(R.mipmap.icon_main_bottom_resource_click);
                binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                        .setIcon(R.mipmap.icon_main_me_unclick);
            } else if (postion == 2) {
                binding.bottomNavigation.getMenu().findItem(R.id.item_rescources)
                        .setIcon(R.mipmap.icon_main_rescource_unclick);
                binding.bottomNavigation.getMenu().findItem(R.id.item_class)
                        .setIcon(R.mipmap.icon_main_bottom_resource);
                binding.bottomNavigation.getMenu().findItem(R.id.item_me)
                        .setIcon(R.mipmap.icon_main_me_click);
            }
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint. At 0, the first press
     * is always more than 3000 ms after it.
     */
    private long exitTime = 0;

    //重写onKeyDown方法，3秒内再次按返回键才退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back-key down events are handled here. Every other key goes to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // The first press shows the hint, records the time and consumes the event. A press
            // within 3000 ms goes to super, which leaves the activity. For example, a press at
            // 10000 ms gives the hint, and one at 12000 ms is 2000 ms later, so it exits. A press
            // at 14000 ms would instead show the hint again.
            if ((System.currentTimeMillis() - exitTime) > 3000) {
                Toast.makeText(this, getString(R.string.text_exit_tip), Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * SCAN_REQUEST_CODE 扫描二维码
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result is forwarded to the resource fragment before super runs, so that it
        // receives requests started from this activity, such as SCAN_REQUEST_CODE for QR scans.
        // Before setupViewPager runs, the field is null and nothing is forwarded.
        if (mResourceFragment != null)
            mResourceFragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化系统信息对话框
     */
    public void dialogSassMsg(SassMsgBean messageBean) {
        // One dialog instance is created lazily and reused. Each call replaces its callback and
        // message.
        if (dialogMsg == null) {
            dialogMsg = new DialogSassMsg(this, R.style.CustomDialogTheme);
        }
        dialogMsg.setCallback(() -> {
            // Closing the dialog clears the stored flag, and onResume reads that flag before it
            // asks for this message again.
            SPUserUtils.getInstance().setSassMsg(false);
        });
        dialogMsg.setMessageBean(messageBean);
        // The dialog cannot be dismissed by the back key or by a touch outside it, so the user has
        // to use the dialog's own controls.
        dialogMsg.setCancelable(false);
        dialogMsg.setCanceledOnTouchOutside(false);
        dialogMsg.show();
    }

    /**
     * Sends the request through MsgUtils, then registers the callback that shows the dialog. A
     * result is shown only when it is not null and has a non-empty title. Failures are ignored.
     */
    public void getSassMsg() {
        MsgUtils.getInstance().getSassMsgInterface(this);
        MsgUtils.getInstance().setMsgSassCallBack(new MsgSassCallBack() {
            @Override
            public void onSuccess(Object data) {
                SassMsgBean messageBean = (SassMsgBean) data;
                if (messageBean != null && !TextUtils.isEmpty(messageBean.getTitle())) {
                    dialogSassMsg(messageBean);
                }
            }

            @Override
            public void onFailure(int code, String messge) {

            }
        });
    }


    /**
     * 初始化 系统信息对话框 普通信息显示
     */
    public void dialogAlertMsg(MessageBean messageBean) {
        // Reused in the same way as dialogMsg. Both buttons act only when the message has a
        // non-empty id.
        if (dialogAlertMsg == null) {
            dialogAlertMsg = new DialogAlertMsg(this, R.style.CustomDialogTheme);
        }
        dialogAlertMsg.setCallback(new DialogAlertMsg.InfoCallback() {
            @Override
            public void onFork() {
                if (messageBean != null && !TextUtils.isEmpty(messageBean.getId())) {
                    // Closing with the fork button only marks the message through putMessage.
                    MsgUtils.getInstance().putMessage(MainActivity.this, messageBean.getId());
                }
            }

            @Override
            public void onLook() {
                if (messageBean != null && !TextUtils.isEmpty(messageBean.getId())) {
                    // Viewing marks the message and then opens its detail, in the same order that
                    // getPushIntent uses.
                    MsgUtils.getInstance().putMessage(MainActivity.this, messageBean.getId());
                    MsgUtils.getInstance().intoMsgDetail(MainActivity.this, messageBean);
                }
            }
        });
        dialogAlertMsg.setAlertMessageBean(messageBean);
        dialogAlertMsg.setCancelable(false);
        dialogAlertMsg.setCanceledOnTouchOutside(false);
        dialogAlertMsg.show();
    }

    /**
     * Requests the pop-up message and shows it only when the result has a non-empty id. Failures
     * are ignored.
     */
    public void getMsg() {
        MsgUtils.getInstance().getPushMsgInterface(this);
        MsgUtils.getInstance().setMsgAlertCallBack(new MsgAlertCallBack() {
            @Override
            public void onSuccess(Object data) {
                MessageBean messageBean = (MessageBean) data;
                if (messageBean != null && !TextUtils.isEmpty(messageBean.getId())) {
                    dialogAlertMsg(messageBean);
                }
            }

            @Override
            public void onFailure(int code, String messge) {

            }
        });
    }


    //获取版本信息和系统消息弹窗
    @Override
    protected void onResume() {
        super.onResume();
        // Waits until the main queue is idle, so the requests and the update check start after the
        // resumed screen is drawn. Returning false removes the handler after one run, and each
        // resume adds a new one.
        Looper.myQueue().addIdleHandler(() -> {
            boolean isShowMsg = SPUserUtils.getInstance().getSassMsg();
            if (isShowMsg) {
                // The system message is fetched only while the stored flag is set. The pop-up
                // message and the update check run on every resume.
                getSassMsg();
            }
            getMsg();
            AppUpdataUtil appUpdataUtil = new AppUpdataUtil();
            appUpdataUtil.checkUpgrade(MainActivity.this, true);
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog that is still showing when the activity is destroyed, so that its
        // window is not leaked.
        if (dialogMsg != null && dialogMsg.isShowing()) {
            dialogMsg.dismiss();
        }
        if (dialogAlertMsg != null && dialogAlertMsg.isShowing()) {
            dialogAlertMsg.dismiss();
        }
    }

    /**
     * Fetches the logo settings and registers the success callback. Failures leave the current bar
     * style as it is.
     */
    public void getLogoSetting() {
        AppLogoModel appLogoModel = new AppLogoModel(MainActivity.this);
        appLogoModel.getLogoSetting();
        appLogoModel.setListener(new CommonCallBackInterface() {
            @Override
            public void commonSuccess(Object data) {
                LogoBean logoBean = (LogoBean) data;
                // The resource fragment is updated only while it is attached. onLogoChange then
                // restyles the bar and repaints the icons for the current page.
                if (mResourceFragment != null && mResourceFragment.isAdded()) {
                    mResourceFragment.updateLogo();
                }
                onLogoChange(logoBean);
            }

            @Override
            public void commonFailure(int code, String message) {

            }
        });
    }
}
