/*
 * Runs a search screen: an empty box shows "hot" and "history" keyword panels in one list, and
 * typing swaps that list for keyword suggestions fetched as the text changes. initView wires the
 * listeners. initData asks the view model for the default hot word (only when none came with the
 * intent) and for the history. observerData copies each LiveData result into the hots, historys
 * and searchKeyList buffers and refreshes the matching adapter. Picking a keyword ends in
 * intentToSearch or intentTo, which record tracking events and start GoodListActivity or, for
 * http(s) links, an H5 page.
 */
package com.calvibex.ui.mix.classify.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.SearchBean
import com.calvibex.common.bean.SearchHotKeyResponse
import com.calvibex.common.bean.TagBean
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.SearchRequest
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.SourceClick
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.adapter.SearchAdapter
import com.calvibex.ui.mix.classify.adapter.SearchKeyAdapter
import com.calvibex.ui.mix.classify.viewmodel.SearchViewModel
import com.calvibex.ui.mix.databinding.SearchActivityBinding

class SearchActivity : BaseVMActivity<SearchActivityBinding, SearchViewModel>() {
    /**
     * Rows for SearchAdapter. Each non-empty section adds two entries: a header bean (itemType 0)
     * and one bean (itemType 1) that holds all its keywords as TagBeans.
     */
    val lists = ArrayList<SearchBean>()
    private lateinit var adapter: SearchAdapter
    private lateinit var searchKeyAdapter: SearchKeyAdapter
    /**
     * Suggestion strings shared with SearchKeyAdapter. The searchLiveData observer clears and
     * refills it in place, then notifies the adapter.
     */
    private lateinit var searchKeyList: MutableList<String>
    /**
     * Trimmed box text, written by both the editor-action listener and the text watcher.
     */
    var trimStr: String? = null;
    private val hots: ArrayList<SearchHotKeyResponse.HotKey> = ArrayList()
    /**
     * Newest-first history. intentToSearch reorders it locally, and a successful clear empties it.
     */
    private val historys: MutableList<String> = ArrayList()
    /**
     * These start from the launching intent and are overwritten by the keyAssocLiveData result.
     * They act as the fallback target when the search action fires on an empty box.
     */
    var jumpUrl: String = ""
    var hotWord: String = ""
    override fun onNewIntent(intent: Intent?) {
        // setText fires onTextChanged, so a non-empty key_word at once shows the suggestion list
        // and requests association data. Moving the selection to key_word.length puts the cursor
        // after the text.
        val key_word = intent?.getStringExtra("key_word") ?: ""
        binding.etEarch.setText(key_word)
        binding.etEarch.setSelection(key_word.length)
        super.onNewIntent(intent)
    }

    override fun initView() {
        addOnClickListeners(this, R.id.search_cancel)
        hotWord = intent.getStringExtra("hotWord") ?: ""
        jumpUrl = intent.getStringExtra("jumpUrl") ?: ""
        binding.etEarch.hint = hotWord
        binding.etEarch.background =
            DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_15),
                ContextCompat.getColor(this, R.color.gray_background)
            )
        // The list must exist before the adapter is built, because the observers later mutate this
        // same instance.
        searchKeyList = ArrayList()
        searchKeyAdapter = SearchKeyAdapter(searchKeyList)
        searchKeyAdapter.setOnItemViewClickListener {
            intentToSearch(it)
            BehaviorUtils.searchBehavior("3", it)
        }
        binding.searchKeyRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.searchKeyRecyclerView.adapter = searchKeyAdapter

        adapter = SearchAdapter(lists)
        adapter.setOnItemViewClickListener { t, u ->
            intentTo("1", t, u)
        }
        adapter.setOnClearClickListener {
            // The history panel is only rebuilt when clearLiveData reports success.
            mViewModel.requestClearHistory()
        }
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.searchRecyclerView.adapter = adapter
        binding.etEarch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Whitespace-only input trims to empty and takes the fallback branch below.
                trimStr = binding.etEarch.text.toString().trim()
                if (!TextUtils.isEmpty(trimStr)) {
                    intentToSearch(trimStr!!)
                    BehaviorUtils.searchBehavior("3", trimStr)
                } else {
                    // 处理搜索按钮的逻辑
                    intentTo("0", jumpUrl, hotWord)
                    BehaviorUtils.searchBehavior("1", hotWord)
                }
                true
            } else {
                false
            }
        }

        binding.etEarch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Checks the raw text, so a single space counts as non-empty. It then shows the
                // suggestion panel and sends a request with trimmed "" as the query.
                if (TextUtils.isEmpty(s)) {
                    binding.searchRecyclerView.visibility = View.VISIBLE
                    binding.searchKeyRecyclerView.visibility = View.GONE
                    initAdapterData()
                } else {
                    binding.searchRecyclerView.visibility = View.GONE
                    binding.searchKeyRecyclerView.visibility = View.VISIBLE
                    trimStr = binding.etEarch.text.toString().trim()
                    mViewModel.requestAssociateData(trimStr)
                    searchKeyAdapter.setSearchStr(trimStr ?: "")
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun initData() {
        // A hot word passed in the intent skips the request, so its hint and jumpUrl stay as
        // given.
        if (hotWord.isEmpty()) {
            mViewModel.requestKeyAssoc()
        }
        mViewModel.requestHistory()
    }

    override fun observerData() {
        mViewModel.historyLiveData.observe(this) {
            it?.let {
                // Reports the current box text, whether any history came back, and a true third
                // flag. The search-result observer reports false there.
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.searchRequest,
                        SearchRequest(
                            binding.etEarch.text.toString().trim(),
                            it.size > 0,
                            true
                        )
                    )
                )
                if (!it.isNullOrEmpty()) {
                    // History is only buffered here. It reaches the screen when initAdapterData
                    // runs, which happens on a hotLiveData update or when the box becomes empty.
                    historys.addAll(it)
                }
            }
        }
        mViewModel.hotLiveData.observe(this) {
            it?.let {
                hots.clear()
                hots.addAll(it)
            }
            // Runs even when the value is null, rebuilding both panels from whatever hots and
            // historys already hold.
            initAdapterData()
        }
        mViewModel.searchLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    // 操作成功时的处理逻辑
                    val list = it.data?.associateKey
                    SensorsUtils.clickTrack(
                        setValue(
                            SensorsEnum.searchRequest,
                            SearchRequest(
                                binding.etEarch.text.toString().trim(),
                                !list.isNullOrEmpty(),
                                false
                            )
                        )
                    )
                    // Replaces the whole suggestion list with each response, so older results
                    // never mix with newer ones.
                    searchKeyList.clear()
                    if (list != null) {
                        searchKeyList.addAll(list)
                    }
                    searchKeyAdapter.notifyDataSetChanged()
                }

                is BaseResult.Error -> {
                    // 操作失败时的处理逻辑
                    searchKeyList.clear()
                    // On failure the list is emptied instead of keeping the previous query's
                    // suggestions.
                    searchKeyAdapter.notifyDataSetChanged()
                }

                else -> {
                    // 处理其他情况
                }
            }
        }
        mViewModel.keyAssocLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    // 操作成功时的处理逻辑
                    hotWord = it.data?.searchBox?.hotWord ?: ""
                    jumpUrl = it.data?.searchBox?.jumpUrl ?: ""
                    binding.etEarch.hint = hotWord
                }
                else -> {
                    // 处理其他情况
                }
            }
        }
        mViewModel.clearLiveData.observe(this){
            when (it) {
                is BaseResult.Success -> {
                    historys.clear()
                    lists.clear()
                    adapter.notifyDataSetChanged()
                    // After the history rows are dropped, only the hot section is put back, if
                    // hots is non-empty.
                    getHotData(hots)
                }
                is BaseResult.Error -> {
                    showToast(it.message)
                }
                else -> {
                    // 处理其他情况
                }
            }
        }
    }

    /**
     * 初始化Adapter适配
     */
    fun initAdapterData() {
        // Order matters: getHotData clears lists again and adds the hot section first, then
        // historyData appends history after it. If both buffers are empty, nothing calls setList
        // here.
        lists.clear();
        getHotData(hots)
        historyData()
    }

    /**
     * 填充History数据
     */
    private fun historyData() {
        if (historys.isNotEmpty()) {
            var bean = SearchBean()
            bean.title = "历史搜索"
            bean.isDisplay = true
            // itemType 0 is the header row. isDisplay is true here and false for the hot header.
            bean.itemType = 0
            lists.add(bean)
            bean = SearchBean()
            bean.itemType = 1
            var tagBeans = ArrayList<TagBean>()
            for (sh in historys) {
                val tagBean = TagBean()
                tagBean.title = sh
                // History tags carry keyType "4" and no jumpUrl. Hot tags carry "2" plus their own
                // jumpUrl and hotWord.
                tagBean.keyType = "4"
                tagBeans.add(tagBean)
            }
            bean.dataSource = tagBeans
            lists.add(bean)
            adapter.setList(lists)
        }
    }

    /**
     * 填充Hot数据
     */
    private fun getHotData(it: MutableList<SearchHotKeyResponse.HotKey>?) {
        if (!it.isNullOrEmpty()) {
            // Clearing here lets the clear-history observer call this directly and get a list with
            // only the hot section.
            lists.clear();
            var bean = SearchBean()
            bean.title = "热门搜索"
            bean.itemType = 0
            bean.isDisplay = false
            lists.add(bean)
            bean = SearchBean()
            bean.itemType = 1
            val tagBeans = ArrayList<TagBean>()
            // The !! only restates the isNullOrEmpty check above, so it cannot fail.
            for (sh in it!!) {
                val tagBean = TagBean()
                tagBean.title = sh.hotWord
                tagBean.jumpUrl = sh.jumpUrl
                tagBean.hotWord = sh.hotWord
                tagBean.keyType = "2"
                tagBeans.add(tagBean)
            }
            bean.dataSource = tagBeans
            lists.add(bean)
            adapter.setList(lists)
        }
    }

    fun intentToSearch(searchKey: String) {
        SensorsUtils.clickTrack(
            setValue(
                SensorsEnum.sourceClick,
                SourceClick(
                    SourceClick.SourcePageEnum.Search.value,
                    SourceClick.SourceTypeEnum.SearchHistory.value, "", "", searchKey
                )
            )
        )
        // Moves the key to the front without duplicating it. For example, [a, b, c] searched with
        // "c" becomes [c, a, b], a new "d" gives [d, a, b, c], and "a" leaves the list unchanged.
        // Nothing caps its length.
        if (historys.contains(searchKey)) {
            if (historys.indexOf(searchKey) != 0) {
                historys.remove(searchKey)
                historys.add(0, searchKey)
            }
        } else {
            historys.add(0, searchKey)
        }
        val intent = Intent(this, GoodListActivity::class.java)
        intent.putExtra("key_word", searchKey)
        startActivity(intent)
    }

    /**
     * The position argument is passed through to advertClickBehavior. Adapter taps pass "1" and
     * the empty-box search action passes "0".
     */
    fun intentTo(position: String, jumpUrl: String, hotWord: String) {
        BehaviorUtils.advertClickBehavior(position, "搜索", "", jumpUrl, "")
        SensorsUtils.clickTrack(
            setValue(
                SensorsEnum.sourceClick,
                SourceClick(
                    SourceClick.SourcePageEnum.Search.value,
                    SourceClick.SourceTypeEnum.SearchRecommend.value, "", "", jumpUrl
                )
            )
        )
        if (jumpUrl.contains("https://") || jumpUrl.contains("http://")) {
            Constants.openActivity("/module_main/h5") {
                withString("h5Url", jumpUrl)
            }
        } else {
            val intent = Intent(this, GoodListActivity::class.java)
            intent.putExtra("key_word", hotWord)
            startActivity(intent)
        }
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.search_cancel -> {
                finish()
            }
        }
        // Runs for every click, not only for the cancel button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
