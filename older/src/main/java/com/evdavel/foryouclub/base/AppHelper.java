/*
 * Static helpers for a shopping app's screens: they build the bottom navigation items and the
 * profile page's menu sections, style price and total text with spans, map status and invoice
 * codes to Chinese labels, and fill in analytics records. They also switch the server host pair in
 * Constants. The class keeps process-wide static state: the cart badge, the cart count and amount,
 * the selected-goods count, and the debug, isM and showGit flags. getBottomNavigationItems must
 * run before setCartNum or setCartData, because only that method creates the badge they update.
 * initRecord sets isM, which changes what the page-name helpers return for the goods detail
 * screen.
 */
package com.evdavel.foryouclub.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.TextBadgeItem;
import com.lid.lib.LabelImageView;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.GoodsTagModel;
import com.evdavel.foryouclub.model.MineHomeItemBean;
import com.evdavel.foryouclub.model.MineIconBean;
import com.evdavel.foryouclub.model.RecordModel;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.XPreferencesUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHelper {
    /**
     * 购物车的商品件数设置圆点标识
     */
    private static TextBadgeItem numberBadgeItem;
    /**
     * Last cart total given to setCartAmount. It is read back only through getCartAmount, which
     * formats it for display.
     */
    private static double cartAmount ;
    /**
     * Public flag written only by setDebug. setDebugType changes the hosts without touching it.
     */
    public static boolean debug = false;

    /**
     * Count shown on the cart badge. setCartNum sets it together with the badge, while
     * setCartGoodsNum sets it without touching the badge.
     */
    private static int cartGoodsNum=0;
    /**
     * Stored and returned as given. Nothing in this class derives it.
     */
    private static int selectGoodsNum=0;
    /**
     * Set to true only in initRecord's module 29 branch, and nothing shown resets it. From then
     * on, both page-name helpers give the M-coupon page names for GoodsDetailActivity.
     */
    private static boolean isM;
    /**
     * Plain stored flag with a getter and setter. This class never reads it itself.
     */
    private static boolean showGit;

    /**
     * 返回BottomNavigationView的item
     * @return 显示的元素集合
     */
    public static List<BottomNavigationItem> getBottomNavigationItems() {
        // The returned order is home, category, must-buy, cart, mine. The cart item is at index 3,
        // so a caller that switches tabs by position depends on this order.
        List<BottomNavigationItem> bottomNavigationItems = new ArrayList<>();
        // Each call replaces the shared badge. Badges attached to items from earlier calls stop
        // receiving setCartNum updates. The badge starts hidden until a positive count arrives.
        numberBadgeItem = new TextBadgeItem()
                .setAnimationDuration(300)
                .setBackgroundColorResource(R.color.color_red)
                .hide();
        // Each item takes a selected icon and label, and setInactiveIconResource gives the icon
        // shown when the tab is not selected.
        BottomNavigationItem bottomHome = new BottomNavigationItem(R.mipmap.tab_sy, R.string.home).setInactiveIconResource(R.mipmap.tab_sy_h);
        BottomNavigationItem bottomCategory = new BottomNavigationItem(R.mipmap.tab_fl, R.string.category).setInactiveIconResource(R.mipmap.tab_fl_h);
        // The must-buy item uses the same icon for both active and inactive states, so its icon
        // does not change on selection.
        BottomNavigationItem bottomMustBuy = new BottomNavigationItem(R.mipmap.white_cart, R.string.love).setInactiveIconResource(R.mipmap.white_cart);
        // Only the cart item carries the badge. setCartNum shows or hides it later through the
        // static field.
        BottomNavigationItem bottomCart = new BottomNavigationItem(R.mipmap.tab_gwc, R.string.cart).setBadgeItem(numberBadgeItem).setInactiveIconResource(R.mipmap.tab_gwc_h);
        // 专题入口已创建但不加入底部导航
        BottomNavigationItem bottomSpecial = new BottomNavigationItem(R.mipmap.ic_special_selected, R.string.special).setInactiveIconResource(R.mipmap.tab_special);
        BottomNavigationItem bottomMine = new BottomNavigationItem(R.mipmap.tab_wd, R.string.mine).setInactiveIconResource(R.mipmap.tab_wd_h);

        // Only the five items added below are returned; any other item built above is not shown.
        bottomNavigationItems.add(bottomHome);
        bottomNavigationItems.add(bottomCategory);
        bottomNavigationItems.add(bottomMustBuy);
        bottomNavigationItems.add(bottomCart);
        bottomNavigationItems.add(bottomMine);
        return bottomNavigationItems;
    }

    /**
     * Expects a non-empty string, because the first span covers index 0 to 1. For "¥12.5", "¥"
     * gets size 28 and "12.5" gets size 40, and the whole string is bold. The sizes are
     * AbsoluteSizeSpan values with no dip flag, so they are in pixels.
     */
    public static  SpannableString getSpanString(String content){
        SpannableString spanString = new SpannableString(content);
        int length = content.length();
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(28);
        spanString.setSpan(ass, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // For a one-character string this span runs from 1 to 1 and has zero length, so only the
        // first-character size applies.
        spanString.setSpan(new AbsoluteSizeSpan(40), 1,  length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        //设置字体加粗
        spanString.setSpan(new StyleSpan(Typeface.BOLD), 0,
                length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }
    //修改小数点前后字体大小
    public static  SpannableString getSpanString2(String content){
        SpannableString spanString = new SpannableString(content);
        int dotIndex = content.indexOf(".");
        int length = content.length();
        // The sizes apply only when a dot exists after the first character. With no dot (index -1)
        // or a leading dot (index 0), the text is only made bold.
        if (dotIndex>0){
            spanString.setSpan(new AbsoluteSizeSpan(45), 0, dotIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new AbsoluteSizeSpan(20), dotIndex, length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        //设置字体加粗
        spanString.setSpan(new StyleSpan(Typeface.BOLD), 0,
                length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }
    //从第12个字符到“元”之前设置颜色
    public static  SpannableString getSpanString3(String content, Context context){
        if (TextUtils.isEmpty(content)){
            return new SpannableString("");
        }
        SpannableString spanString = new SpannableString(content);
        // indexOf returns the first "元". A later occurrence does not extend the colored range.
        int yuanIndex = content.indexOf("元");
        spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.vip_note_title)), 11, yuanIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }
    //“再省”与“积分”之间的数值设置颜色
    public static  SpannableString getSpanString4(String content, Context context){
        if (TextUtils.isEmpty(content)){
            return new SpannableString("");
        }
        SpannableString spanString = new SpannableString(content);
        int saveIndex = content.indexOf("再省");
        int pointsIndex = content.indexOf("积分");
        // Adding 2 skips the two characters of "再省", so the color starts at the value itself.
        spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), saveIndex+2, pointsIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * 合计前面不设置颜色
     */
    public static  SpannableString getTotalString(Context context, String content){
        if (TextUtils.isEmpty(content)){
            return new SpannableString("");
        }
        SpannableString spanString = new SpannableString(content);
        int length = content.length();
        // Strings of three characters or fewer get no size or color spans, since there is nothing
        // after the label.
        if (length>3) {
            spanString.setSpan(new AbsoluteSizeSpan(28), 3, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new AbsoluteSizeSpan(40), 4, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //设置字体加粗
        spanString.setSpan(new StyleSpan(Typeface.BOLD), Math.min(3, length),
                length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }
    /**
     * 获取购物车的item
     */
    public static TextBadgeItem getNumberBadgeItem(){
        // Returns null until getBottomNavigationItems has run.
        return numberBadgeItem;
    }

    /**
     * Zero or a negative count hides the badge, and a positive count shows it as text, for example
     * 3 becomes "3". Either way the raw value is stored, so getCartGoodsNum can return a negative
     * number.
     */
    public static void setCartNum(int num){
        if (num<=0){
            numberBadgeItem.hide();
        }else {
            numberBadgeItem.setText(String.valueOf(num)).show();
        }
        cartGoodsNum=num;
    }

    public static void setCartAmount(double num){
        // Stores the raw value. Clamping and formatting happen only when getCartAmount reads it.
        cartAmount=num;
    }

    /**
     * Picks between the UAT host pair and the production host pair, and records the choice in
     * debug. Unlike setDebugType, it does not apply the shop.old.url override and does not persist
     * anything.
     */
    public static void setDebug(boolean isDebug){
        if (isDebug){
            Constants.HOST="https://uat-mapi.shop.example";
            Constants.HOST_MALL="https://uat-api.shop.example";
        }else {
            Constants.HOST="https://mapi.shop.example/index.php";
            Constants.HOST_MALL="https://api.shop.example/index.php";
        }
        debug=isDebug;
    }
    /**
     * Type 0 selects the production hosts, 1 the UAT hosts and 2 the sandbox hosts. Any other
     * value falls back to production. The type is saved under "URL_TYPE" after the override below
     * is applied.
     */
    public static void setDebugType(int urlType){
        switch(urlType){
            case 0:
                Constants.HOST="https://mapi.shop.example/index.php";
                Constants.HOST_MALL="https://api.shop.example/index.php";
                break;
            case 1:
                Constants.HOST="https://uat-mapi.shop.example";
                Constants.HOST_MALL="https://uat-api.shop.example";
                break;
            case 2:
                Constants.HOST="http://mapi.sandbox.example";
                Constants.HOST_MALL="http://api.sandbox.example";
                break;
            default:
                Constants.HOST="https://mapi.shop.example/index.php";
                Constants.HOST_MALL="https://api.shop.example/index.php";
                break;
        }
        // The system property shop.old.url, where set, points both hosts at another server.
        Constants.HOST = System.getProperty("shop.old.url", Constants.HOST);
        Constants.HOST_MALL = System.getProperty("shop.old.url", Constants.HOST_MALL);
        // Stores the requested type, not the hosts, so a later read of "URL_TYPE" gives the
        // selector even when the property override changed the hosts.
        XPreferencesUtils.put("URL_TYPE",urlType);
    }
    /**
     * Builds two sections: the order section has four status icons with ids 0 to 3, and the
     * service section has seven icons with ids 4, 5, 6, 9, 13, 10 and 11. Code that reacts to a
     * tap by id must use these exact ids, which are not in sequence. A fresh list is built on
     * every call.
     */
    public static List<MineHomeItemBean> getMineItems(){
        List<MineHomeItemBean> items=new ArrayList<>();
        List<MineIconBean> order=new ArrayList<>();
        order.add(new MineIconBean(0,"待付款",0, R.mipmap.ic_behalf_pay));
        order.add(new MineIconBean(1,"待发货",0, R.mipmap.ic_behalf_delivery));
        order.add(new MineIconBean(2,"待收货",0, R.mipmap.ic_behalf_receive));
        order.add(new MineIconBean(3,"退货",0, R.mipmap.ic_return));
        // The order section has a "查看全部订单" subtitle, while the service section below passes null
        // in that position.
        items.add(new MineHomeItemBean(R.mipmap.ic_order_tip,"我的订单","查看全部订单",order));

        List<MineIconBean> service=new ArrayList<>();
        service.add(new MineIconBean(4,"卡券",0, R.mipmap.ic_card));
        service.add(new MineIconBean(5,"地址",0, R.mipmap.ic_address));

        service.add(new MineIconBean(6,"消息",0, R.mipmap.ic_notice_bigger));
        service.add(new MineIconBean(9,"客服",0,R.mipmap.ic_server));
        service.add(new MineIconBean(13,"反馈",0,R.mipmap.ic_mine_feedback));
        service.add(new MineIconBean(10,"FAQ",0,R.mipmap.ic_faq));
        service.add(new MineIconBean(11,"更多",0,R.mipmap.ic_abount));
        // The service icons are listed in display order, so feedback (id 13) comes before FAQ (id
        // 10).
        items.add(new MineHomeItemBean(R.mipmap.ic_service_tip,"我的服务",null,service));

        return items;
    }

    public static int getCartGoodsNum(){
        return cartGoodsNum;
    }

    /**
     * Zero gives "0.00", and anything above 99999 gives "99999+". Other values are formatted with
     * two decimals, for example 12.5 gives "12.50" and 99998.999 gives "99999.00". Negative values
     * are not clamped, so -3 gives "-3.00".
     */
    public static String getCartAmount(){
        if(cartAmount==0){
            return "0.00";
        }else if (cartAmount>99999){
            return "99999+";
        }else{
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(cartAmount);
        }
    }

    /**
     * Updates only the stored count. The badge keeps showing its old value, unlike with
     * setCartNum.
     */
    public static void setCartGoodsNum(int cartGoodsNum){
        AppHelper.cartGoodsNum=cartGoodsNum;
    }

    public static int getSelectGoodsNum() {
        return selectGoodsNum;
    }
    public static void setSelectGoodsNum(int selectGoodsNum) {
        AppHelper.selectGoodsNum = selectGoodsNum;
    }

    /**
     * Maps "0", "1" and "2" to none, VAT invoice and electronic invoice. Any other code gives an
     * empty string. A null argument throws NullPointerException, because a switch on a String
     * dereferences it.
     */
    public static String getInvoiceTypeForChinese(String type){
        String result="";
        switch(type){
            case "0":
                result="无";
                break;
            case "1":
                result="增值税发票";
                break;
            case "2":
                result="电子发票";
                break;
        }
        return result;
    }

    /**
     * Maps "0" to personal and "1" to company. Other codes give an empty string, and null throws
     * NullPointerException, as in the method above.
     */
    public static String getInvoiceTypeTitleForChinses(String type){
        String result="";
        switch(type){
            case "0":
                result="个人";
                break;
            case "1":
                result="公司";
                break;
        }
        return result;
    }


    /**
     * Shows a label only when labels is non-null and has a non-empty tag. Otherwise the label is
     * hidden. The label takes its background color, text, optional text color, orientation and
     * size from the model, with defaults where fields are empty.
     */
    public static void initLabelView(LabelImageView iv, GoodsTagModel labels){
        if(labels!=null && !TextUtils.isEmpty(labels.getTag())){
            // At this point the tag is known to be non-empty, so this always turns the label on.
            iv.setLabelVisual(!TextUtils.isEmpty(labels.getTag()));
            if(!TextUtils.isEmpty(labels.getColor())){
                // An empty color string falls back to the app's primary color.
                iv.setLabelBackgroundColor(Color.parseColor(labels.getColor()));
            }else{
                iv.setLabelBackgroundColor(XOutdatedUtils.getColor(R.color.colorPrimary));
            }


            iv.setLabelText(labels.getTag());
            if(!TextUtils.isEmpty(labels.getTextColor())){
                // If parsing fails, -1 is kept. As an ARGB int, -1 is opaque white, so bad input
                // gives white text instead of an error. When the text color is empty,
                // setLabelTextColor is not called at all.
                int color=-1;
                try {
                    color=Color.parseColor(labels.getTextColor());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                iv.setLabelTextColor(color);
            }
            iv.setLabelOrientation(labels.getPosition());
            // A text size of 0 from the model means "unset", so the default of 32 is used instead.
            int textSize=32;
            if(labels.getTextSize()!=0){
                textSize=labels.getTextSize();
            }
            iv.setLabelTextSize(textSize);
        }else{
            iv.setLabelVisual(false);
        }
    }

    public static boolean isShowGit() {
        return showGit;
    }

    public static void setShowGit(boolean showGit) {
        AppHelper.showGit = showGit;
    }

    /**
     * Fills in the action, current page, module, object and their Chinese names for a known module
     * number, then stamps the current time, and returns the same model it was given. An unlisted
     * module, such as 5 or 66, gets only the timestamp. Branches that pass the activity name the
     * page from its class through the two helpers below.
     */
    public static RecordModel initRecord(RecordModel model, Activity activity){
        switch(model.getModule()){
            case 1:
                model.setAction("click");
                model.setCurPage("startPage");
                model.setCurPageCN("开机画面");

                model.setModuleCN("点击跳过");
                model.setObject("skip");
                model.setObjectCN("跳过动画");
                break;
            case 2:
                model.setAction("click");
                model.setCurPage("startPage");
                model.setCurPageCN("开机画面");

                model.setModuleCN("点击开机画面");
                model.setObject("page");
                model.setObjectCN("开机画面");
                break;
            case 3:
                model.setAction("view");
                model.setCurPage("startPage");
                model.setCurPageCN("开机画面");

                model.setModuleCN("开机");
                model.setObject("view");
                model.setObjectCN("浏览");
                break;
            case 4:
                model.setAction("view");
                model.setCurPage("homePage");
                model.setCurPageCN("首页");

                model.setModuleCN("首页");
                model.setObject("home");
                model.setObjectCN("浏览");
                break;
            case 23:
                model.setAction("view");
                // The page depends on the calling activity. For example, MustBuyActivity gives
                // "buyPage" and "天天购", and an unlisted activity gives empty strings.
                model.setCurPage(getRecordCuraPage(activity));
                model.setCurPageCN(getRecordCuraPageCn(activity));

                model.setModuleCN("天天购页面");
                model.setObject("daily");
                model.setObjectCN("天天购");
                break;
            case 24:
                model.setAction("view");
                model.setCurPage(getRecordCuraPage(activity));
                model.setCurPageCN(getRecordCuraPageCn(activity));

                model.setModuleCN("H5活动页");
                model.setObject("activity");
                model.setObjectCN("活动页");
                break;
            case 29:
                // This is set before the page helpers run, so this record already gets the
                // M-coupon page names. Every later GoodsDetailActivity record does too, because
                // the flag stays true.
                isM = true;
                model.setAction("view");
                model.setCurPage(getRecordCuraPage(activity));
                model.setCurPageCN(getRecordCuraPageCn(activity));

                model.setModuleCN("M券详情");
                model.setObject("mView");
                model.setObjectCN("M券详情");
                model.setObjectDetailCN("m券详情");
                break;
            case 30:
                model.setAction("click");
                model.setCurPage("catePage");
                model.setCurPageCN("分类页");

                model.setModuleCN("一级分类");
                model.setObject("catgroy_1");
                model.setObjectCN("一级分类");
                break;
            case 31:
                model.setAction("click");
                model.setCurPage("catePage");
                model.setCurPageCN("分类页");

                model.setModuleCN("搜索框");
                model.setObject("search");
                model.setObjectCN("搜索框");
                break;
            case 32:
                model.setAction("click");
                model.setCurPage("catePage");
                model.setCurPageCN("分类页");

                model.setModuleCN("二级分类");
                model.setObject("s-catgroy");
                model.setObjectCN("二级页面-排序");
                break;
            case 33:
                model.setAction("click");
                model.setCurPage("catePage");
                model.setCurPageCN("分类页");

                model.setModuleCN("二级页面-搜索");
                model.setObject("");
                model.setObjectCN("二级页面-搜索");
                break;
            case 34:
                model.setAction("click");
                model.setCurPage("catePage");
                model.setCurPageCN("分类页");

                model.setModuleCN("二级分类");
                model.setObject("catgroy_2");
                model.setObjectCN("二级分类");
                break;
            case 35:
                model.setAction("click");
                model.setCurPage("catePage");
                model.setCurPageCN("分类页");

                model.setModuleCN("三级分类");
                model.setObject("catgroy_3");
                model.setObjectCN("三级分类");
                break;
            case 36:
                model.setAction("click");
                model.setCurPage(getRecordCuraPage(activity));
                model.setCurPageCN(getRecordCuraPageCn(activity));

                model.setModuleCN("开通会员");
                model.setObject("open");
                model.setObjectCN("开通会员");
                break;
            case 37:
                model.setAction("click");
                model.setCurPage(getRecordCuraPage(activity));
                model.setCurPageCN(getRecordCuraPageCn(activity));

                model.setModuleCN("用户评价");
                model.setObject("comment");
                model.setObjectCN("查看评价");
                break;
            case 38:
                model.setAction("click");
                model.setCurPage(getRecordCuraPage(activity));
                model.setCurPageCN(getRecordCuraPageCn(activity));

                model.setModuleCN("大家都在看");
                model.setObject("product");
                model.setObjectCN("大家都在看");
                break;
            case 39:
                model.setAction("click");
                model.setCurPage(getRecordCuraPage(activity));
                model.setCurPageCN(getRecordCuraPageCn(activity));

                model.setModuleCN("24小时热销");
                model.setObject("hot");
                model.setObjectCN("24小时热销");
                break;
            case 40:
                model.setAction("click");
                model.setCurPage(getRecordCuraPage(activity));
                model.setCurPageCN(getRecordCuraPageCn(activity));

                model.setModuleCN("收藏");
                model.setObject("collect");
                model.setObjectCN("收藏动作");
                break;
            case 41:
                model.setAction("click");
                model.setCurPage(getRecordCuraPage(activity));
                model.setCurPageCN(getRecordCuraPageCn(activity));

                model.setModuleCN("分享");
                model.setObject("share");
                model.setObjectCN("分享动作");
                break;
            case 42:
                model.setAction("click");
                model.setCurPage(getRecordCuraPage(activity));
                model.setCurPageCN(getRecordCuraPageCn(activity));

                model.setModuleCN("购物车");
                model.setObject("kart_button");
                model.setObjectCN("加车动作");
                break;
            case 43:
                model.setAction("click");
                model.setCurPage(getRecordCuraPage(activity));
                model.setCurPageCN(getRecordCuraPageCn(activity));

                model.setModuleCN("返回主页");
                model.setObject("go_home");
                model.setObjectCN("返回首页");
                break;
            case 44:
                model.setAction("click");
                model.setCurPage(getRecordCuraPage(activity));
                model.setCurPageCN(getRecordCuraPageCn(activity));

                model.setModuleCN("领券");
                model.setObject("get_coupon");
                model.setObjectCN("领券动作");
                break;
            case 45:
                model.setAction("view");
                model.setCurPage(getRecordCuraPage(activity));
                model.setCurPageCN(getRecordCuraPageCn(activity));

                model.setModuleCN("浏览商品");
                model.setObject("view_product");
                model.setObjectCN("浏览");
                break;
            case 46:
                model.setAction("click");
                model.setCurPage("cartPage");
                model.setCurPageCN("购物车页");

                model.setModuleCN("领券");
                model.setObject("get_coupon");
                model.setObjectCN("领券动作");
                break;
            case 47:
                model.setAction("click");
                model.setCurPage("cartPage");
                model.setCurPageCN("购物车页");

                model.setModuleCN("去升级");
                model.setObject("go_ upgrade");
                model.setObjectCN("去升级");
                break;
            case 48:
                model.setAction("click");
                model.setCurPage("cartPage");
                model.setCurPageCN("购物车页");

                model.setModuleCN("去结算");
                model.setObject("go_settle");
                model.setObjectCN("去结算");
                break;
            case 49:
                model.setAction("click");
                model.setCurPage("cartPage");
                model.setCurPageCN("购物车页");

                model.setModuleCN("去凑单");
                model.setObject("go_gather");
                model.setObjectCN("去凑单");
                break;
            case 50:
                model.setAction("click");
                model.setCurPage("cartPage");
                model.setCurPageCN("购物车页");

                model.setModuleCN("猜你喜欢");
                model.setObject("view");
                model.setObjectCN("查看商品");
                break;
            case 51:
                model.setAction("click");
                model.setCurPage("cartPage");
                model.setCurPageCN("购物车页");

                model.setModuleCN("猜你喜欢");
                model.setObject("add");
                model.setObjectCN("商品加车");
                break;
            case 52:
                model.setAction("click");
                model.setCurPage("centerPage");
                model.setCurPageCN("我的订单");

                model.setModuleCN("待付款");
                model.setObject("pay");
                model.setObjectCN("待付款");
                break;
            case 53:
                model.setAction("click");
                model.setCurPage("centerPage");
                model.setCurPageCN("我的订单");

                model.setModuleCN("待发货");
                model.setObject("send_goods");
                model.setObjectCN("等待发货");
                break;
            case 54:
                model.setAction("click");
                model.setCurPage("centerPage");
                model.setCurPageCN("我的订单");

                model.setModuleCN("待收货");
                model.setObject("take_goods");
                model.setObjectCN("等待收货");
                break;
            case 55:
                model.setAction("click");
                model.setCurPage("centerPage");
                model.setCurPageCN("我的订单");

                model.setModuleCN("退货");
                model.setObject("return_goods");
                model.setObjectCN("退货");
                break;
            case 56:
                model.setAction("click");
                model.setCurPage("centerPage");
                model.setCurPageCN("团购订单");

                model.setModuleCN("团购订单");
                model.setObject("group");
                model.setObjectCN("团购订单");
                break;
            case 57:
                model.setAction("click");
                model.setCurPage("centerPage");
                model.setCurPageCN("我的服务");

                model.setModuleCN("卡券");
                model.setObject("package");
                model.setObjectCN("卡券");
                break;
            case 58:
                model.setAction("click");
                model.setCurPage("centerPage");
                model.setCurPageCN("我的服务");

                model.setModuleCN("地址");
                model.setObject("address");
                model.setObjectCN("地址");
                break;
            case 59:
                model.setAction("click");
                model.setCurPage("centerPage");
                model.setCurPageCN("我的服务");

                model.setModuleCN("消息");
                model.setObject("message");
                model.setObjectCN("消息");
                break;
            case 60:
                model.setAction("click");
                model.setCurPage("centerPage");
                model.setCurPageCN("我的服务");

                model.setModuleCN("收藏");
                model.setObject("collect");
                model.setObjectCN("收藏");
                break;
            case 61:
                model.setAction("click");
                model.setCurPage("centerPage");
                model.setCurPageCN("我的服务");

                model.setModuleCN("客服");
                model.setObject("custom");
                model.setObjectCN("客服");
                break;
            case 62:
                model.setAction("click");
                model.setCurPage("centerPage");
                model.setCurPageCN("我的服务");

                model.setModuleCN("反馈");
                model.setObject("feedback");
                model.setObjectCN("反馈");
                break;
            case 63:
                model.setAction("click");
                model.setCurPage("centerPage");
                model.setCurPageCN("我的服务");

                model.setModuleCN("FAQ");
                model.setObject("faq");
                model.setObjectCN("faq");
                break;
            case 64:
                model.setAction("click");
                model.setCurPage("centerPage");
                model.setCurPageCN("我的服务");

                model.setModuleCN("更多");
                model.setObject("more");
                model.setObjectCN("查看更多");
                break;
            case 65:
                model.setAction("click");
                model.setCurPage("centerPage");
                model.setCurPageCN("尊享会员");

                model.setModuleCN("尊享会员");
                model.setObject("honourable");
                model.setObjectCN("尊享会员");
                break;
            case 67:
                model.setAction("view");
                model.setCurPage("catePage");
                model.setCurPageCN("分类页");

                model.setModuleCN("分类页");
                model.setObject("sview");
                model.setObjectCN("分类主页浏览");
                break;
            case 68:
                model.setAction("view");
                model.setCurPage("cartPage");
                model.setCurPageCN("购物车页");

                model.setModuleCN("购物车");
                model.setObject("cview");
                model.setObjectCN("购物车");
                break;
            case 69:
                model.setAction("view");
                model.setCurPage("centerPage");
                model.setCurPageCN("个人中心");

                model.setModuleCN("个人首页");
                model.setObject("center");
                model.setObjectCN("");
                break;
        }
        // Milliseconds since the epoch, turned into a decimal string by string concatenation, for
        // example "1700000000000".
        model.setCts(System.currentTimeMillis()+"");
        return model;
    }
    /**
     * Matches on the activity's simple class name only, so a subclass or a differently named class
     * gives an empty string. Each result must stay in step with the Chinese name that
     * getRecordCuraPageCn gives for the same class.
     */
    public static String getRecordCuraPage(Activity activity){
        String result="";
            String value=activity.getClass().getSimpleName();
            switch (value){
                case "SplashActivity":
                    result="startPage";
                    break;
                case "MainActivity":
                    result="homePage";
                    break;
                case "CartActivity":
                    result="catePage";
                    break;
                case "BaseJsWebviewActivity":
                    result="activityPage";
                    break;
                case "GoodsDetailActivity":
                    result="productPage";
                    // isM is the static flag set by initRecord's module 29 branch.
                    if(isM)
                        result="mPage";
                    break;
                case "MustBuyActivity":
                    result="buyPage";
                    break;
            }
        return result;
    }

    /**
     * Uses the same simple-name matching as getRecordCuraPage and returns the Chinese name for the
     * page. An unmatched class gives an empty string.
     */
    public static String getRecordCuraPageCn(Activity activity){
        String result="";
            String value=activity.getClass().getSimpleName();
        switch (value){
            case "SplashActivity":
                result="开机画面";
                break;
            case "MainActivity":
                result="首页";
                break;
            case "CartActivity":
                result="分类页";
                break;
            case "BaseJsWebviewActivity":
                result="H5活动页";
                break;
            case "GoodsDetailActivity":
                result="productPage";
                // Tied to the same isM flag as the English page name, so the two names switch to
                // the M-coupon page together.
                if(isM)
                    result="M券";
                break;
            case "MustBuyActivity":
                result="天天购";
                break;
        }
        return result;
    }

    /**
     * Returns a new object with one entry, or an empty object when value is null. Strings,
     * Integers, Booleans, Floats and Longs are stored as they are. Any other type, such as a
     * Double 1.5, is stored as its toString() text, here the string "1.5".
     */
    public static JSONObject getRecordJson(String key, Object value) {
        JSONObject jsonObject = new JSONObject();
        if (value == null) {
            return jsonObject;
        }
        try {
            if (value instanceof String) {
                jsonObject.put(key, (String) value);
            } else if (value instanceof Integer) {
                jsonObject.put(key, (Integer) value);
            } else if (value instanceof Boolean) {
                jsonObject.put(key, (Boolean) value);
            } else if (value instanceof Float) {
                jsonObject.put(key, (Float) value);
            } else if (value instanceof Long) {
                jsonObject.put(key, (Long) value);
            } else {
                jsonObject.put(key, value.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    //地址各段优先按双空格拆分，拆不开时按单空格拆分
    public static String getAddressString(String address,int index){
        // For "广东省  深圳市  南山区" with index 1, the double-space split gives three parts and the
        // method returns "深圳市". For "A B C", the double-space split gives one part, so the
        // single-space split is used.
        String[] datas=address.split("  ");
        if (datas.length <= 1) {
            datas=address.split(" ");
        }
        // An index past the last part gives an empty string. An empty address splits into a single
        // empty part, so index 0 also gives an empty string. A negative index is not checked and
        // throws ArrayIndexOutOfBoundsException.
        if (index<datas.length){
            return datas[index];
        }else {
            return "";
        }
    }

    /**
     * A null data object is ignored. Otherwise the count updates the badge and the total is parsed
     * into cartAmount, so getBottomNavigationItems must have run first.
     */
    public static void  setCartData(AddCartModel.DataBean data){
        if(data==null)
            return;
        try {
            // The count is applied before the total is parsed. If getTotal() is null or not a
            // number, the badge still updates and cartAmount keeps its previous value.
            setCartNum(data.getNum());
            setCartAmount(Double.parseDouble(data.getTotal()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps order status codes to Chinese labels, for example 10 gives unpaid, 30 gives shipped and
     * 40 gives completed. Any unknown code, such as 50, gets the same cancelled label as 0.
     */
    public static String getOrderStatus(int status){
        String statusCn="";
        switch (status){
            case 0:statusCn="已取消";break;
            case 4:statusCn="已关闭";break;
            case 10:statusCn="未付款";break;
            case 20:statusCn="已付款";break;
            case 21:statusCn="配货中";break;
            case 22:statusCn="已打包";break;
            case 30:statusCn="已发货";break;
            case 31:statusCn="已到店";break;
            case 40:statusCn="已完成";break;
            default:statusCn="已取消";break;
        }
        return statusCn;
    }
}
