/*
 * Shows the repurchase offer for one bundle, passed as the int extra bundle_id, with one pager
 * page and one tab per level. initData reads the id and creates helpers, and initView starts
 * getBuyMoreList. Its success callback stores the BuyMoreModel, creates a RepurchaseFragment per
 * level, calls initViewPage and picks the first level's bml_id. Selecting a page updates
 * chooseBmlId, redraws the bottom bar through setTextView and refreshes that page. The bottom
 * button either closes the screen in selection mode or opens CouDanActivity with the amount still
 * missing.
 */
package com.evdavel.foryouclub.ui.cart;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.BuyMoreModel;
import com.evdavel.foryouclub.ui.home.CouDanActivity;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RepurchaseActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_to_coudan)
    TextView tv_to_coudan;
    @BindView(R.id.tv_coudan_info)
    TextView tv_coudan_info;
    @BindView(R.id.title_spinner)
    TextView title_spinner;
    @BindView(R.id.title_left)
    ImageView title_left;
    @BindView(R.id.ll_to_coudan)
    LinearLayout tv_to_coudan_ll;
    /**
     * Static handle to the latest instance, set in initData. The level lookups in toCouDan and
     * setTextView read chooseBmlId through it.
     */
    public static RepurchaseActivity mRepurchaseActivity;
    private List<Fragment> repurchaseFragments;
    private GoodsBiz goodsBiz;
    /**
     * Stays 0 when the bundle_id extra is absent.
     */
    public int bmId = 0;
    public BuyMoreModel buyMoreModel;
    /**
     * The bml_id of the level whose tab is selected. It is set to the first level after loading
     * and again on every page change, and is matched against the level list to find the current
     * amount and count.
     */
    public String chooseBmlId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_repurchase;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bmId = getIntent().getIntExtra("bundle_id", 0);
        mRepurchaseActivity = this;
        goodsBiz = new GoodsBizImpl();
        repurchaseFragments = new ArrayList<>();
    }

    @Override
    public void initView() {
        showLoading();
        getBuyMoreList();
    }

    @OnClick(R.id.title_left)
    public void toFinish(){
        finish();
    }

    @OnClick(2131232407)
    public void toCouDan(){
        // The button label also serves as the mode flag. setTextView sets it to 确定 when the
        // selected level allows choosing items, and in that mode a tap just closes the screen.
        if (tv_to_coudan.getText().toString().equals("确定")){
            finish();
        }else{
            scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "BuyMore"));
            Intent intent = new Intent(RepurchaseActivity.this, CouDanActivity.class);
            String amount = "0";
            // Finds the chosen level's amount; if no level matches, amount stays "0".
            if (buyMoreModel.getLevel() != null && buyMoreModel.getLevel().size() > 0) {
                for (int i = 0; i < buyMoreModel.getLevel().size(); i++) {
                    if (buyMoreModel.getLevel().get(i).getBml_id().equals(mRepurchaseActivity.chooseBmlId)) {
                        amount = buyMoreModel.getLevel().get(i).getAmount();
                        break;
                    }
                }
            }
            // Both strings must parse as doubles. The extra is the level amount minus bm_amount:
            // for example, level "199" and bm_amount "150.5" give 48.5.
            double amount_cha = Double.parseDouble(buyMoreModel.getBm_amount());
            double pandan_amount = Double.parseDouble(amount) - amount_cha;
            intent.putExtra("bundle_type", 4);
            intent.putExtra("bundle_from", "Repurchase");
            intent.putExtra("bundle_data", pandan_amount);
            startActivity(intent);
        }
    }


    private void initViewPage(){
        // Fewer than four levels use fixed tabs and four or more scroll: for example, 3 levels are
        // fixed and 5 scroll.
        tabLayout.setTabMode(repurchaseFragments.size() < 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        // The adapter set next supplies no page titles, so getBuyMoreList fills in the tab texts
        // after this method returns.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return repurchaseFragments.get(i);
            }

            @Override
            public int getCount() {
                return repurchaseFragments.size();
            }
        });
        // Keeps every page alive. With a single level, ViewPager raises the limit of 0 to its
        // minimum of 1.
        viewPager.setOffscreenPageLimit(repurchaseFragments.size() - 1);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page positions match level indexes, because one fragment was created per level
                // in list order.
                chooseBmlId = buyMoreModel.getLevel().get(position).getBml_id();
                setTextView(buyMoreModel);
                ((RepurchaseFragment) repurchaseFragments.get(position)).refresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Called with the current number of chosen items, and acts only in selection mode, when the
     * button reads 确定. The text comes from the model's select_num and max_num, while num alone
     * decides whether the button is enabled.
     */
    public void setSelectNum(int num){
        if (tv_to_coudan.getText().toString().equals("确定")){
            SpannableString spannableString;
            // A max_num of "0" means no limit, so only the selected count is shown, for example
            // 已选择：3; otherwise the text is 已选择：3/5.
            if (buyMoreModel.getMax_num().equals("0")){
                spannableString = new SpannableString("已选择：" + buyMoreModel.getSelect_num());
            }else{
                spannableString = new SpannableString("已选择：" + buyMoreModel.getSelect_num() + "/" + buyMoreModel.getMax_num());
            }
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff8300"));
            // Starting at 4 skips the four-character prefix 已选择：, so only the numbers are colored.
            spannableString.setSpan(foregroundColorSpan, 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_coudan_info.setText(spannableString);
            tv_to_coudan_ll.setEnabled(num > 0);
        }
    }

    /**
     * Finds the level matching chooseBmlId, then picks one of three bottom-bar states: selection
     * mode when that level's can_select is "1", amount mode when bm_mode is "1", and count mode
     * otherwise. With no match, the level amount, count and can_select all stay "0".
     */
    public void setTextView(BuyMoreModel buyMoreModel){
        String levelAmount = "0";
        String levelNum = "0";
        String can_select = "0";
        if (buyMoreModel.getLevel() != null && buyMoreModel.getLevel().size() > 0) {
            for (int i = 0; i < buyMoreModel.getLevel().size(); i++) {
               if (buyMoreModel.getLevel().get(i).getBml_id().equals(mRepurchaseActivity.chooseBmlId)) {
                   levelAmount = buyMoreModel.getLevel().get(i).getAmount();
                   levelNum = buyMoreModel.getLevel().get(i).getNum();
                   can_select = buyMoreModel.getLevel().get(i).getCan_select() + "";
                   break;
               }
            }
        }
        // Both values are parsed in every branch, so bm_amount and the level amount must be
        // numeric strings in all three modes.
        double ad = Double.parseDouble(buyMoreModel.getBm_amount());
        double bd = Double.parseDouble(levelAmount);
        double cha;
        if (can_select.equals("1")){
            SpannableString spannableString;
            if (buyMoreModel.getMax_num().equals("0")){
                spannableString = new SpannableString("已选择：" + buyMoreModel.getSelect_num());
            }else{
                spannableString = new SpannableString("已选择：" + buyMoreModel.getSelect_num() + "/" + buyMoreModel.getMax_num());
            }
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff8300"));
            spannableString.setSpan(foregroundColorSpan, 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_coudan_info.setText(spannableString);
            tv_to_coudan.setText("确定");
            tv_to_coudan_ll.setEnabled(buyMoreModel.getSelect_num() > 0);
        }else if (buyMoreModel.getBm_mode().equals("1")){
            cha = bd - ad;
            // With "#.00", a cha of 34.5 prints as 34.50. The span runs from 2, after 还差, to
            // length minus 7, before the seven-character suffix, so only the number is colored.
            DecimalFormat df = new DecimalFormat("#.00");
            SpannableString spannableString = new SpannableString("还差"+df.format(cha)+"元才可参与换购");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff8300"));
            spannableString.setSpan(foregroundColorSpan, 2, spannableString.length()-7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_coudan_info.setText(spannableString);
            tv_to_coudan.setText("去凑单");
            tv_to_coudan_ll.setEnabled(true);
        }else{
            // Count mode. For example, levelNum "5" with bm_num 3 shows 2. levelNum must parse as an int.
            SpannableString spannableString = new SpannableString("还差"+(Integer.parseInt(levelNum) - buyMoreModel.getBm_num())+"件才可参与换购");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff8300"));
            // Same span bounds as the amount branch, because the suffix 件才可参与换购 is also seven
            // characters.
            spannableString.setSpan(foregroundColorSpan, 2, spannableString.length()-7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_coudan_info.setText(spannableString);
            tv_to_coudan.setText("去凑单");
            tv_to_coudan_ll.setEnabled(true);
        }
    }


    private void getBuyMoreList() {
        dismissLoadingDialog();

        // Nothing is requested for a logged-out user, so no tabs or pages are created.
        if (!AccountHelper.getInstance().isLogin()) {
            return;
        }

        goodsBiz.getBuyMoreList(bmId, new HttpCallBack<BuyMoreModel>() {
            @Override
            public void onSuccess(BuyMoreModel results) {
                buyMoreModel = results;
                if (buyMoreModel.getBm_name().contains("满件")){
                    title_spinner.setText("满件换购");
                }else{
                    title_spinner.setText("满额换购");
                }
                if (buyMoreModel.getLevel() != null){
                    int tab_num = buyMoreModel.getLevel().size();
                    // An empty or missing level list leaves the pager without pages and
                    // chooseBmlId unset.
                    if (tab_num > 0){
                        List<String> titleDataList = new ArrayList<>();
                        for (int i = 0; i < tab_num; i++) {
                            titleDataList.add(buyMoreModel.getLevel().get(i).getBml_name());
                            RepurchaseFragment repurchaseFragment = new RepurchaseFragment();
                            repurchaseFragments.add(repurchaseFragment);
                        }
                        initViewPage();
                        // Runs after initViewPage so the tabs exist; setupWithViewPager created
                        // one tab per fragment.
                        for (int i = 0; i < tab_num; i++) {
                            tabLayout.getTabAt(i).setText(buyMoreModel.getLevel().get(i).getBml_name());
                        }
                        // Matches the page shown first, since initViewPage selects item 0.
                        chooseBmlId = buyMoreModel.getLevel().get(0).getBml_id();
                    }

                }
            }
            @Override
            public void onFailed(String msg) {
                // The failure message is shown as an error toast, and the screen stays without
                // pages.
                XToast.error(msg);
            }
        });
    }
}
