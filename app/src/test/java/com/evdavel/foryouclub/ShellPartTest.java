/*
 * Drives the app's main shell under Robolectric against the local shop server whose address
 * ShopServerListener puts in the shop.api.url and shop.h5.url properties. Tests start either as a
 * guest through StartChainTest.firstStart or as a member through signIn, then tap tabs, replay
 * WebView client callbacks and Flutter channel messages, and check which activity is started next
 * and what the server reports. signIn stores the session token in the token field, and api sends
 * that field on every later call, so member-only calls such as order() need signIn first. open and
 * dart wait past the 600 ms tap guard before each synthetic event and then let queued work run;
 * next, opened and ratingAsked consume the queue of started activities in order.
 */
package com.evdavel.foryouclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calvibex.common.config.Constants;
import com.calvibex.ui.mix.classify.activity.CommodityDetailsActivity;
import com.calvibex.ui.mix.classify.activity.CouponActivity;
import com.calvibex.ui.mix.main.activity.AppScoreActivity;
import com.calvibex.ui.mix.main.activity.ClassifyActivity;
import com.calvibex.ui.mix.main.activity.CommonH5Activity;
import com.calvibex.ui.mix.main.activity.CustomerServiceActivity;
import com.calvibex.ui.mix.main.activity.MainActivity;
import com.calvibex.ui.mix.main.activity.SingleFlutterActivity;
import com.calvibex.ui.mix.main.fragment.ClassifyFragment;
import com.calvibex.ui.mix.main.fragment.HomeFragment;
import com.calvibex.ui.mix.main.viewmodel.ClassifyViewModel;
import com.calvibex.ui.mix.my.activity.BindCardActivity;
import com.calvibex.ui.mix.my.activity.order.OrderDetailsActivity;
import com.calvibex.ui.mix.wxshare.ShareDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import kotlin.Unit;

/** The shell: home and member H5 tabs, web pages, categories, share, customer service, mine, gift card, rating. */
@RunWith(RobolectricTestRunner.class)
public class ShellPartTest {
    /**
     * Session token from the last signIn; it stays null in guest tests, and api passes it
     * unchanged to Screens.post.
     */
    private String token;

    @After
    public void tearDown() {
        // Resets the router through Screens after each test, the same teardown StartChainTest
        // uses, since several tests here open screens through Constants.INSTANCE.openActivity.
        Screens.resetRouter();
    }

    private static String http(String url) throws Exception {
        // The \A delimiter matches only at the start of input, so next() returns the whole body as
        // one token; an empty body makes Scanner throw NoSuchElementException.
        return new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** A shop server call as the signed-in member; returns its data. */
    private JsonObject api(String path, String body) throws Exception {
        // Every call must succeed: any status other than "000000" fails the test, with the whole
        // envelope as the failure message.
        JsonObject env = Screens.post(path, body, token);
        assertEquals(env.toString(), "000000", env.get("status").getAsString());
        JsonElement data = env.get("data");
        // Returns null when data is absent or is not an object, so callers that chain .get(...)
        // need an answer whose data is an object.
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
    }

    /** Signs in by SMS code, keeps the session as LoginUtils does, and starts MainActivity as a later start does. */
    private Activity signIn(String phone) throws Exception {
        // Asks the server to send a code; the code is then read back from the server's own record,
        // not from any message.
        api("api/v1.0/member/login/getVerificationCode", "{\"mobileNo\":\"" + phone + "\"}");
        // The running server is the listener's, loaded outside Robolectric's sandbox.
        Object server = ReflectionHelpers.getStaticField(ClassLoader.getSystemClassLoader().loadClass(ShopServerListener.class.getName()), "SERVER");
        // Uses reflection because the listener's server lives in the system class loader, whose
        // ShopServer class is not the one this test sees; the first code in the phone's list is
        // taken.
        String code = ((List<?>) server.getClass().getMethod("smsCodes", String.class).invoke(server, phone)).get(0).toString();
        // The token is stored in the field here, before any later api call sends it.
        token = api("api/v1.0/member/login/verificationCodeLogin", "{\"mobileNo\":\"" + phone + "\",\"verificationCode\":\"" + code + "\"}")
                .get("token").getAsString();
        // Agreed true and first false are the values firstStart leaves behind
        // (agreeThenGuideReachesMainWithFiveTabs checks them), so this launch matches a later
        // start rather than a first one.
        Constants.INSTANCE.setOnline(token, true);
        Constants.INSTANCE.setAgreed(true);
        Constants.INSTANCE.setFirst(false);
        return Screens.launch(MainActivity.class);
    }

    /** An order of one 1001 bought at once to a new address; returns its code. */
    private String order() throws Exception {
        // Adds a non-default address (isDefault "0") just before the order is created.
        api("api/v1.0/member/address/add", "{\"receiver\":\"李雷\",\"mobile\":\"13800000000\",\"provinceName\":\"北京市\","
                + "\"cityName\":\"北京市\",\"areaName\":\"朝阳区\",\"memo\":\"朝阳路1号\",\"isDefault\":\"0\"}");
        // The value field of the answer's data is the order code that the customer-service and
        // gift-card tests pass to their screens.
        return api("api/orderinfo/create", "{\"directFlag\":\"1\",\"productCode\":\"1001\",\"quantity\":\"1\",\"lastTime\":1}")
                .get("value").getAsString();
    }

    private static int id(String name) {
        // Resolves an id name in the app package at run time, because the tests refer to views by
        // name; getIdentifier returns 0 for an unknown name.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.evdavel.foryouclub");
    }

    /** The page of an X5 WebView: a system WebView, as no X5 core is installed here. */
    private static WebView web(View root) {
        return (WebView) ((com.tencent.smtt.sdk.WebView) root.findViewById(id("web_view"))).getView();
    }

    /** A tap on a link of the page, past the app's 600 ms double-tap guard: the page's client decides where it leads. */
    private static void open(WebView page, String url) throws InterruptedException {
        // 650 ms is 50 ms past the guard, so back-to-back open calls each count as a separate tap.
        Thread.sleep(650);
        // Calls the page's client directly, as no page script runs here; the return value is
        // ignored and the tests check only the started activity or the last loaded URL.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url);
        // Gives queued main-thread work 300 ms to run before the caller checks the result.
        Screens.idle(300);
    }

    private static Intent next() {
        // Consumes the oldest started intent; it returns null when none is queued, and the callers
        // that read its component then throw.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void opened(Class<?> screen, Intent intent) {
        // Compares class names, so the intent must be explicit; an implicit intent has no
        // component and fails here with a NullPointerException.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static <T extends Fragment> T fragment(Activity a, Class<T> type, int skip) {
        // Checks the activity's fragments in manager order; skip counts matches still to pass
        // over, so skip 1 returns the second HomeFragment (the member tab) and skip 0 the first
        // ClassifyFragment. No match throws an AssertionError naming the type.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && skip-- == 0) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    /** A call from the page's Dart side (no Dart runs here), answered by the handler the host set on the engine. */
    private static void dart(FlutterEngine engine, String method, String args) throws InterruptedException {
        Thread.sleep(650); // the handlers' 600 ms double-tap guard
        // Reads the executor's private handler map; channel names are "dev.flutter.pigeon." plus
        // Class.method, e.g. dev.flutter.pigeon.GiftCardRequest.bindCard.
        Map<String, BinaryMessenger.BinaryMessageHandler> handlers = ReflectionHelpers.getField(engine.getDartExecutor(), "handlers");
        // args are passed as the raw UTF-8 bytes of the given string, e.g. ["211"], and the reply
        // is discarded; a channel with no handler fails here with a NullPointerException.
        handlers.get("dev.flutter.pigeon." + method).onMessage(ByteBuffer.wrap(args.getBytes(StandardCharsets.UTF_8)), reply -> { });
        Screens.idle(300);
    }

    /** Taps the item of a Mine grid that has this title. */
    private static void tapItem(String grid, String title) throws InterruptedException {
        ViewGroup g = (ViewGroup) Screens.find(grid);
        Thread.sleep(650);
        // Clicks every child whose card_ticket_tv text equals title, so a title that matches
        // nothing clicks nothing; each child needs a card_ticket_tv view.
        for (int i = 0; i < g.getChildCount(); i++)
            if (title.contentEquals(((TextView) g.getChildAt(i).findViewById(id("card_ticket_tv"))).getText())) Screens.tappable(g.getChildAt(i)).performClick();
        Screens.idle(300);
    }

    private static String name(String list) {
        // Reads tv_name of the list's first row, e.g. 生鲜水果 for one_classify_recycler on the
        // default shelf.
        return ((TextView) ((ViewGroup) Screens.find(list)).getChildAt(0).findViewById(id("tv_name"))).getText().toString();
    }

    private static String text(String idName) {
        return ((TextView) Screens.find(idName)).getText().toString();
    }

    private static boolean toast(String text) {
        // String.valueOf turns a missing toast into "null", so the check never throws while it
        // waits.
        return Screens.waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** A new member is asked to rate the app on the first visit to Mine. */
    private static Intent ratingAsked() {
        // Mine starts the rating screen by itself; waiting until an intent is queued and then
        // consuming it leaves later next() calls with the screens the test opens.
        assertTrue(Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return next();
    }

    @Test
    public void homeFeedLoadsTheServedPageWhoseLinksOpenTheirScreens() throws Exception {
        Activity main = StartChainTest.firstStart();
        WebView home = web(main.getWindow().getDecorView());
        String url = shadowOf(home).getLastLoadedUrl();
        // A guest's feed URL carries an empty zhxtoken, and the trailing & shows more parameters
        // follow it.
        assertTrue(url, url.startsWith(System.getProperty("shop.h5.url") + "/pages/cms/index?code=home&zhxtoken=&"));
        String page = http(url);
        // Finds the first goods and the first category deep link in the served page; group(1) is
        // the numeric id of each.
        Matcher goods = Pattern.compile("zhx://zhx/goods\\?id=(\\d+)").matcher(page), cat = Pattern.compile("zhx://zhx/category\\?id=(\\d+)").matcher(page);
        assertTrue(goods.find() && cat.find());
        // The goods link must open CommodityDetailsActivity with its id as skuId, and the category
        // link ClassifyActivity with its id as categoryId.
        open(home, goods.group());
        Intent details = next();
        opened(CommodityDetailsActivity.class, details);
        assertEquals(goods.group(1), details.getStringExtra("skuId"));
        open(home, cat.group());
        Intent classify = next();
        opened(ClassifyActivity.class, classify);
        assertEquals(cat.group(1), classify.getStringExtra("categoryId"));
        // The day's advert links to the coupon centre, which asks a visitor to sign in first.
        Screens.tap("ivAdvert");
        assertEquals("com.calvibex.ui.login.activity.LoginActivity", next().getComponent().getClassName());
    }

    @Test
    public void homeFeedShowsAPageThatLoadsAfterAFailedOne() throws Exception {
        Activity main = StartChainTest.firstStart();
        WebView home = web(main.getWindow().getDecorView());
        String url = shadowOf(home).getLastLoadedUrl();
        // A load fails; before it ends, the next one (a reload or a followed link) starts and comes in whole.
        shadowOf(home).getWebViewClient().onPageStarted(home, url, null);
        // Replays a start, a name-resolution failure (error code -2), a second start and 100%
        // progress; the page must end up shown with no error_layout left.
        shadowOf(home).getWebViewClient().onReceivedError(home, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        shadowOf(home).getWebViewClient().onPageStarted(home, url, null);
        shadowOf(home).getWebChromeClient().onProgressChanged(home, 100);
        Screens.idle(300);
        // Screens.dump() is the failure message, so a failing run prints the visible screen.
        assertNull(Screens.dump(), Screens.find("error_layout"));
        assertTrue(home.isShown());
    }

    @Test
    public void memberTabLoadsTheBrandPageWithTheSession() throws Exception {
        Activity main = signIn("13900005102");
        Screens.tap("tab_btn_work");
        // The member tab holds the second HomeFragment, hence skip 1.
        WebView brand = web(fragment(main, HomeFragment.class, 1).requireView());
        String url = shadowOf(brand).getLastLoadedUrl();
        // Unlike the guest feed, zhxtoken carries the token from signIn.
        assertTrue(url, url.startsWith(System.getProperty("shop.h5.url") + "/BRAND?zhxtoken=" + token + "&"));
        // The type=lq link must open the coupon centre.
        open(brand, "zhx://zhx/hd?type=lq");
        opened(CouponActivity.class, next());
    }

    /** A guest's cart tap opens login and leaves Home shown; Home then takes the scrolled feed back to the top. */
    @Test
    public void homeTabTakesTheScrolledFeedBackToTopAfterAGuestsCartTap() throws Exception {
        Activity main = StartChainTest.firstStart();
        WebView home = web(main.getWindow().getDecorView());
        // Scrolling the feed far down turns the home tab's label into 回顶部.
        home.scrollTo(0, 5000);
        Screens.idle(300);
        assertEquals("回顶部", text("tab_btn_message"));
        Screens.tap("rl_btn_shop");
        assertEquals("com.calvibex.ui.login.activity.LoginActivity", next().getComponent().getClassName());
        Screens.tap("tab_btn_message");
        // The home tab tap brings the feed back to scroll position 0.
        assertEquals(0, home.getScrollY());
    }

    @Test
    public void faqPageTakesItsTitleAndItsFileChooserReturnsThePick() throws Exception {
        Activity main = StartChainTest.firstStart();
        Screens.tap("tab_btn_mine");
        tapItem("mine_service_state", "FAQ");
        Activity h5 = Screens.follow(main);
        assertTrue(h5 instanceof CommonH5Activity);
        WebView page = web(h5.getWindow().getDecorView());
        // The title bar shows once the loaded page reports its title; the title sits on the back arrow's row.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "FAQ");
        // The page reports FAQ as its title, while the bar is expected to read 常见问题.
        Screens.idle(300);
        assertEquals("常见问题", text("top_text"));
        // Equal bottoms place the title and the back arrow on one row.
        assertEquals(Screens.find("back").getBottom(), Screens.find("top_text").getBottom());
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(System.getProperty("shop.h5.url") + "/FAQ?zhxtoken=&"));
        // A one-slot array lets the lambda store the chosen URIs, since a lambda can capture only
        // effectively final locals.
        Uri[][] picked = new Uri[1][];
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> picked[0] = uris, null);
        // The chooser is started for a result; RESULT_OK with one content URI must reach the
        // page's callback as a one-element array.
        Intent chooser = shadowOf(h5).getNextStartedActivityForResult().intent;
        shadowOf(h5).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        assertEquals("content://media/external/images/1", picked[0][0].toString());
        // A closeWeb link finishes the web screen.
        open(page, "zhx://zhx/closeWeb");
        assertTrue(h5.isFinishing());
    }

    @Test
    public void categoriesShowTheShelfAddToCartAndOpenFlutterLists() throws Exception {
        Activity main = signIn("13900005104");
        Screens.tap("tab_btn_mail");
        // The shelf counts as loaded once the add-cart button exists.
        assertTrue(Screens.waitFor(() -> Screens.find("ivAddCart") != null));
        // By default the first row is selected at all three category levels.
        assertEquals("生鲜水果/水果/苹果梨", name("one_classify_recycler") + "/" + name("two_classify_recycler") + "/" + name("three_classify_recycler"));
        Screens.tappable(((ViewGroup) Screens.find("one_classify_recycler")).getChildAt(1).findViewById(id("tv_name")));
        assertEquals("烟台红富士苹果", text("right_title"));
        Screens.tap("ivAddCart");
        assertTrue(toast("加入购物车成功"));
        // The server's cart count confirms exactly one item was added.
        assertEquals(1, api("api/cart/findCartNum", "{}").get("value").getAsInt());
        // Its view model outlives the view (as on rotation), so it keeps no view of it.
        Object added = new ViewModelProvider(fragment(main, ClassifyFragment.class, 0)).get(ClassifyViewModel.class).getAddCartLiveData().getValue();
        // The live data holds a value that is not a View, so the result it carries does not pin
        // the fragment's view.
        assertTrue(added != null && !(added instanceof View));
        // The categories page of an H5 link shows the linked category and the cart's count.
        Constants.INSTANCE.openActivity("/module_main/classify", (card, p) -> {
            // Routes to the categories page with categoryId "2"; its second-level list must start
            // with 饼干糕点 and the cart badge must show the 1 added above.
            card.withString("categoryId", "2");
            return Unit.INSTANCE;
        });
        Activity classify = Screens.follow(main);
        assertTrue(Screens.waitFor(() -> "饼干糕点".equals(name("two_classify_recycler"))));
        assertEquals("1", text("cart_num"));
        // The Flutter style's engines carry the host's handlers; a third-level list it asks for opens on its own.
        dart(ReflectionHelpers.getField(fragment(classify, ClassifyFragment.class, 0), "categoryFlutterEngine"), "CategoryScroller.pushThirdList", "[\"211\"]");
        // pushThirdList with id 211 went through the engine read from the fragment's
        // categoryFlutterEngine field.
        Activity list = Screens.follow(classify);
        assertTrue(list instanceof SingleFlutterActivity);
        // The list carries both the requested third-level id 211 and the first-level id 2 given to
        // the route.
        assertEquals("211", list.getIntent().getStringExtra("thirdCatId"));
        assertEquals("2", list.getIntent().getStringExtra("firstCateId"));
        // popPage from the Dart side finishes the Flutter screen.
        dart(((FlutterActivity) list).getFlutterEngine(), "PageRequest.popPage", "[]");
        assertTrue(list.isFinishing());
    }

    @Test
    public void pageShareOpensTheSheetAndWeChatIsAbsent() throws Exception {
        Activity main = StartChainTest.firstStart();
        Object js = shadowOf(web(main.getWindow().getDecorView())).getJavascriptInterface("android");
        // Calls zhxWebShare on the object the page registered under the JavaScript name android,
        // with a JSON share payload; the call must return true.
        assertTrue(ReflectionHelpers.callInstanceMethod(js, "zhxWebShare", ReflectionHelpers.ClassParameter.from(String.class,
                "{\"title\":\"好物\",\"des\":\"来看看\",\"imgUrl\":\"\",\"link\":\"http://h5/goods\"}")));
        Screens.idle(300);
        // The share sheet runs as an activity here, so it is followed and cast to ShareDialog to
        // read its link.
        Activity share = Screens.follow(main);
        assertEquals("http://h5/goods", ((ShareDialog) share).getUrlF());
        // The first share target, with no WeChat installed, must give the 未安装微信 toast.
        Screens.tappable(((ViewGroup) Screens.find("share_recycler")).getChildAt(0)).performClick();
        assertTrue(toast("未安装微信"));
    }

    @Test
    public void customerServiceLoadsTheChatPageForTheMemberAndOrder() throws Exception {
        signIn("13900005106");
        // Waits for the nickname, as the URL check below needs its encoded form.
        assertTrue(Screens.waitFor(() -> Constants.INSTANCE.getNickName() != null && !Constants.INSTANCE.getNickName().isEmpty()));
        String code = order();
        // Routes to customer service with the new order's code as orderCode.
        Constants.INSTANCE.openActivity("/module_main/customerService", (card, p) -> {
            card.withString("orderCode", code);
            return Unit.INSTANCE;
        });
        Activity chat = Screens.launch(next());
        assertTrue(chat instanceof CustomerServiceActivity);
        WebView page = chat.findViewById(id("mWebView"));
        assertTrue(Screens.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null));
        String url = shadowOf(page).getLastLoadedUrl();
        // The chat URL starts with the chat page under shop.api.url and its accessId parameter.
        assertTrue(url, url.startsWith(System.getProperty("shop.api.url") + "commonInte/chat.html?accessId=YOUR_ACCESS_ID&"));
        // nickName is Uri-encoded and businessParam, the order code, is the last parameter.
        assertTrue(url, url.contains("nickName=" + Uri.encode(Constants.INSTANCE.getNickName())) && url.endsWith("businessParam=" + code));
        // Fetches the URL up to its first & and expects the served page to contain 客服暂不在线.
        assertTrue(http(url.split("&")[0]).contains("客服暂不在线"));
    }

    @Test
    public void customerServiceSendsANameWithSpacesAndAmpersandWhole() throws Exception {
        signIn("13900005110");
        assertTrue(Screens.waitFor(() -> Constants.INSTANCE.getNickName() != null && !Constants.INSTANCE.getNickName().isEmpty()));
        // Spaces and & would break the query if sent raw; getQueryParameter must give the name
        // back whole.
        Constants.INSTANCE.setNickName("Tom & Ann");
        Constants.INSTANCE.openActivity("/module_main/customerService", (card, p) -> Unit.INSTANCE);
        WebView page = Screens.launch(next()).findViewById(id("mWebView"));
        assertTrue(Screens.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null));
        // The nickName parameter is the nickname followed at once by the card number, e.g. "Tom &
        // Ann" plus getCardNo().
        assertEquals("Tom & Ann" + Constants.INSTANCE.getCardNo(), Uri.parse(shadowOf(page).getLastLoadedUrl()).getQueryParameter("nickName"));
    }

    /** A link of the chat page to its own host stays in the chat; one to another host opens in the browser, not beside the chat's bridge. */
    @Test
    public void customerServiceOpensForeignLinksOutside() throws Exception {
        signIn("13900005111");
        Constants.INSTANCE.openActivity("/module_main/customerService", (card, p) -> Unit.INSTANCE);
        Activity chat = Screens.launch(next());
        WebView page = chat.findViewById(id("mWebView"));
        assertTrue(Screens.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null));
        // Builds a URL on the chat page's own scheme and host, with another path and no query.
        String own = Uri.parse(shadowOf(page).getLastLoadedUrl()).buildUpon().path("/app/commonInte/help.html").clearQuery().build().toString();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, own);
        // A link to the chat page's host must become the page's last loaded URL.
        assertEquals(own, shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://elsewhere.example/page");
        // A link to another host leaves the page unchanged and instead starts an ACTION_VIEW
        // intent for that URL.
        assertEquals(own, shadowOf(page).getLastLoadedUrl());
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/page", browser.getDataString());
    }

    @Test
    public void mineShowsTheMembersCountsAdvertsAndMemberCode() throws Exception {
        signIn("13900005107");
        // Binds card 8800000001 and places one order before Mine opens, so Mine has a card number
        // and an order count to show.
        api("api/v1.0/zhx/balance/card/bind", "{\"cardNo\":\"8800000001\",\"pwd\":\"123456\"}");
        order();
        Screens.tap("tab_btn_mine");
        // Consumes the rating screen first, so the checks below see Mine.
        ratingAsked();
        assertTrue(Screens.waitFor(() -> "8800000001".equals(Constants.INSTANCE.getCardNo())));
        assertEquals(Constants.INSTANCE.getNickName(), text("mine_name"));
        // The first cell of the order-state grid must count the one order.
        assertTrue(Screens.waitFor(() -> "1".contentEquals(((TextView) ((ViewGroup) Screens.find("mine_order_state")).getChildAt(0).findViewById(id("mine_order_num"))).getText())));
        // The server's adverts must fill the list with exactly two items.
        assertTrue(Screens.waitFor(() -> ((ViewGroup) Screens.find("adverRecycler")).getChildCount() == 2));
        Screens.tap("tv_membership_code");
        // The card number is shown in groups of four: 8800000001 becomes 8800 0000 01.
        assertEquals("卡号：8800 0000 01", text("cardCode"));
        assertNotNull(((ImageView) Screens.find("zxCord")).getDrawable());
    }

    @Test
    public void giftCardPageOpensCardBindingAndCardOrdersWhenItAsks() throws Exception {
        Activity main = signIn("13900005108");
        String code = order();
        Screens.tap("tab_btn_mine");
        ratingAsked();
        // The 余额 item of the card grid opens the gift card page.
        tapItem("card_ticket_collection", "余额");
        Activity gift = Screens.follow(main);
        // The page is told it was entered from the gift card centre.
        assertEquals("giftCardCenter", gift.getIntent().getStringExtra("entryPoint"));
        FlutterEngine engine = ((FlutterActivity) gift).getFlutterEngine();
        // bindCard must open BindCardActivity.
        dart(engine, "GiftCardRequest.bindCard", "[]");
        opened(BindCardActivity.class, next());
        // orderInfo is sent "1" and the order code; the code must reach OrderDetailsActivity as
        // order_num.
        dart(engine, "GiftCardRequest.orderInfo", "[\"1\",\"" + code + "\"]");
        Intent order = next();
        opened(OrderDetailsActivity.class, order);
        assertEquals(code, order.getStringExtra("order_num"));
    }

    @Test
    public void ratingSheetSendsTheScore() throws Exception {
        signIn("13900005109");
        Screens.tap("tab_btn_mine");
        // Launches the queued rating intent as an activity.
        AppScoreActivity sheet = (AppScoreActivity) Screens.launch(ratingAsked());
        // Picks the score button at index 6, the seventh in the first list.
        Screens.tappable(((ViewGroup) Screens.find("recyclerViewOne")).getChildAt(6)).performClick();
        Screens.idle(400);
        for (int i : new int[]{0, 3, 4}) { // 商品丰富, 客服贴心, 其他
            Screens.tappable(((ViewGroup) Screens.find("recyclerViewTwo")).getChildAt(i)).performClick();
            Screens.idle(400);
        }
        ((TextView) Screens.find("editContent")).setText("希望多些水果");
        Screens.tap("tvSubmit");
        // Expected: 商品丰富 and 客服贴心 joined by ## as the options, then the typed text as the
        // feedback.
        assertEquals("商品丰富##客服贴心 希望多些水果", sheet.getOptionContent() + " " + sheet.getFeedback());
        assertTrue(Screens.waitFor(() -> Screens.find("tvComplete") != null));
        assertEquals("感谢您的评价！", text("tvComplete"));
        // After submission the server's npsFlag for this member reads "0".
        assertEquals("0", api("api/v1.0/memberNps/getNpsFlag", "{}").get("npsFlag").getAsString());
    }

    /** An install older than the forced version gets an update notice it can't put off, and no advert on that load. */
    @Test
    public void outdatedInstallGetsTheForcedUpdateInsteadOfTheAdvert() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Sets the installed versionName to 0.8 before the start, so the version check sees an
        // outdated install.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.8";
        StartChainTest.firstStart();
        assertTrue(Screens.waitFor(() -> Screens.find("tv_message") != null));
        assertEquals("新版本上线，体验更流畅", text("tv_message"));
        // No tv_btn_0 means no button to put the update off; tv_btn_1 is the update button.
        assertNull(Screens.find("tv_btn_0"));
        assertNull(Screens.find("ivAdvert"));
        Screens.tap("tv_btn_1");
        assertEquals("market://details?id=com.evdavel.foryouclub", next().getDataString());
        // The notice is still shown after the update tap.
        assertNotNull(Screens.find("tv_message"));
    }

    /** With notifications off, a load with no advert due asks to turn them on, at most once in 15 days. */
    @Test
    public void notificationPromptComesWhenNoAdvertIsDueAndThenRests() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Turns the app's notifications off before the first start.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        StartChainTest.firstStart();
        // Closes the first start's advert.
        Screens.tap("ivClose");
        assertNull(Screens.find("ivAdvert"));
        // This second launch has no advert due, so the notification prompt appears instead.
        Screens.launch(MainActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.find("tv_yes") != null));
        assertEquals("开启推送通知", text("tv_title"));
        Screens.tap("tv_yes");
        assertNull(Screens.find("tv_yes"));
        // Yes opens the app's notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next().getAction());
        Screens.launch(MainActivity.class);
        // A third launch within the rest period shows neither prompt nor advert, even after 2 s.
        Screens.idle(2000);
        assertNull(Screens.find("tv_yes"));
        assertNull(Screens.find("ivAdvert"));
    }
}
