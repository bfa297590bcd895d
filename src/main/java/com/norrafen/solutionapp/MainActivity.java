package com.norrafen.solutionapp;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.norrafen.solutionapp.activity.AboutUsActivity;
import com.norrafen.solutionapp.activity.FeedBackActivity;
import com.norrafen.solutionapp.activity.KnowActivity;
import com.norrafen.solutionapp.adapter.HomeAdapter;
import com.norrafen.solutionapp.base.BaseActivity;
import com.norrafen.solutionapp.entity.HomeBean;
import com.norrafen.solutionapp.entity.HomeResponse;
import com.norrafen.solutionapp.network.HttpCent;
import com.norrafen.solutionapp.utils.GlideUtils;
import com.norrafen.solutionapp.utils.RefreshUtils;
import com.norrafen.solutionapp.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.permissions.RxPermissions;
import com.qiantao.coordinatormenu.CoordinatorMenu;
import com.qiantao.coordinatormenu.MainView;

import java.util.List;

public class MainActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.lv_home)
    RecyclerView lvHome;
    @BindView(R.id.swipe_home)
    SwipeRefreshLayout swipeHome;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.main_menu)
    CoordinatorMenu mainMenu;
    @BindView(R.id.tv_zero)
    TextView tvZero;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.tv_eight)
    TextView tvEight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main)
    MainView main;
    @BindView(R.id.tv_app)
    TextView tvApp;
    @BindView(R.id.menu)
    LinearLayout menu;
    private int page = 0;
    private String id = "";
    private TextView tvBanner;
    private ImageView ivBanner;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        hideTitle();
        UIUtils.initBar(this, tvApp);
        UIUtils.initBar(this, toolbar);
        requestPermissions();
        JPushInterface.onResume(this);
        RefreshUtils.initList(lvHome);
        swipeHome.setOnRefreshListener(this);
        adapter = new HomeAdapter();
        lvHome.setAdapter(adapter);
        getHeader();
        adapter.setOnLoadMoreListener(this, lvHome);
    }

    private void getHeader() {
        View view = getLayoutInflater().inflate(R.layout.home_header, null);
        tvBanner = view.findViewById(R.id.tv_banner);
        ivBanner = view.findViewById(R.id.iv_banner);
        tvBanner.getBackground().setAlpha(39);
        adapter.addHeaderView(view);
    }

    @Override
    public void initData() {
        getHome();
    }

    private void requestPermissions() {
        new RxPermissions(this).requestEach("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.INTERNET",
                "android.permission.READ_CALENDAR",
                "android.permission.READ_CALL_LOG",
                "android.permission.READ_CONTACTS",
                "android.permission.RECORD_AUDIO",
                "android.permission.CALL_PHONE")
                .subscribe(permission -> {
                    if (!permission.granted) {
                        boolean b = permission.shouldShowRequestPermissionRationale;
                    }
                });
    }

    private void getHome() {
        callBack(HttpCent.getHome(id, page), page == 0, true, 1001);
    }

    HomeAdapter adapter;

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        if (requestCode == 1001) {
            List<HomeBean> posts = JSONObject.parseObject(response.toString(), HomeResponse.class).getPosts();
            if (page == 0) {
                if (posts == null || posts.size() == 0) {
                    adapter.setNewData(null);
                    adapter.loadMoreEnd();
                    RefreshUtils.noEmpty(adapter, lvHome);
                    return;
                }
                // the first post fills the banner, the rest go into the list
                HomeBean bean = posts.get(0);
                GlideUtils.load(this, ivBanner, bean.getThumbnail());
                tvBanner.setText(bean.getTitle_plain());
                adapter.setNewData(posts.subList(1, posts.size()));
                adapter.disableLoadMoreIfNotFullPage();
                ivBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("poiname", bean.getTitle());
                        b.putInt("id", bean.getId());
                        UIUtils.jumpToPage(KnowActivity.class, b);
                    }
                });
            } else {
                if (posts == null || posts.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(posts);
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvHome);
        }
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        page = 0;
        getHome();
    }

    @Override
    public void onLoadMoreRequested() {
        swipeHome.setRefreshing(false);
        page++;
        getHome();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeHome.setRefreshing(false);
    }

    @OnClick({R.id.iv_menu, R.id.tv_eight, R.id.tv_five, R.id.tv_hour, R.id.tv_one, R.id.tv_seven, R.id.tv_six, R.id.tv_three, R.id.tv_two, R.id.tv_zero})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                mainMenu.openMenu();
                break;
            case R.id.tv_eight:
                UIUtils.jumpToPage(AboutUsActivity.class);
                break;
            case R.id.tv_five:
                tvTitle.setText(tvFive.getText().toString());
                page = 0;
                id = "61";
                getHome();
                mainMenu.closeMenu();
                break;
            case R.id.tv_hour:
                tvTitle.setText(tvHour.getText().toString());
                page = 0;
                id = "60";
                getHome();
                mainMenu.closeMenu();
                break;
            case R.id.tv_one:
                tvTitle.setText(tvOne.getText().toString());
                page = 0;
                id = "57";
                getHome();
                mainMenu.closeMenu();
                break;
            case R.id.tv_seven:
                UIUtils.jumpToPage(FeedBackActivity.class);
                break;
            case R.id.tv_six:
                tvTitle.setText(tvSix.getText().toString());
                page = 0;
                id = "62";
                getHome();
                mainMenu.closeMenu();
                break;
            case R.id.tv_three:
                tvTitle.setText(tvThree.getText().toString());
                page = 0;
                id = "59";
                getHome();
                mainMenu.closeMenu();
                break;
            case R.id.tv_two:
                tvTitle.setText(tvTwo.getText().toString());
                page = 0;
                id = "58";
                getHome();
                mainMenu.closeMenu();
                break;
            case R.id.tv_zero:
                tvTitle.setText(tvZero.getText().toString());
                page = 0;
                id = "";
                getHome();
                mainMenu.closeMenu();
                break;
        }
    }

}
