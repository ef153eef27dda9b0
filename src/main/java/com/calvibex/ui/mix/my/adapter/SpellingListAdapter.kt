/*
 * Lists group entries, each showing the leader's avatar and name, how many members are still
 * needed, a join button that opens AssembleDetailsActivity, and a per-row countdown to
 * assembleEndTime. The remaining time is the server-side gap (assembleEndTime minus
 * currentSystemTime) minus the local time elapsed since the timestamp passed to setGetTime.
 * setGetTime therefore has to be called before rows bind. Each running CountDownTimer is kept both
 * on its view holder and in countDownMap, so rebinding a row can cancel its old timer and
 * cancelAllTimers can stop every timer at once.
 */
package com.calvibex.ui.mix.my.adapter

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.ToastUtils
import com.calvibex.common.bean.SpellingListResponse
import com.calvibex.common.config.Constants
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.my.activity.active.AssembleDetailsActivity

class SpellingListAdapter(datas: MutableList<SpellingListResponse>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable; getItemCount reports 0 and onBindViewHolder returns early while it is null.
     */
    var lists: MutableList<SpellingListResponse>? = null
    /**
     * Keyed by the item view's hashCode, so rebinding a recycled view overwrites its entry instead
     * of adding a new one.
     */
    private val countDownMap = SparseArray<CountDownTimer?>()
    /**
     * Local clock time taken when the list data was fetched. While it is still 0, the elapsed-time
     * subtraction in countDownTimer makes every countdown negative, so each row shows zeros.
     */
    private var tempTime = 0L
    init {
        this.lists = datas
    }

    /**
     * Replaces the whole list and redraws every row. Old timers are not cancelled here; each row's
     * timer is cancelled only when that holder is bound again.
     */
    fun setNewData(datas: MutableList<SpellingListResponse>) {
        this.lists = datas
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_spelling_list, parent, false)
        return SpellingViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (lists == null) 0 else lists!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = lists?.get(position) ?: return

        if (holder is SpellingViewHolder) {
            ImageUtils.loadCircleImage(
                holder.itemView.context,
                item.assembleLeaderAvatar,
                holder.activityIv,
                R.mipmap.ic_default_head
            )
            holder.nameTv.text = item.assembleLeaderName.orEmpty()
            // An assembleType of "0" selects the wording that asks for new members rather than any
            // members.
            if (TextUtils.equals("0", item.assembleType)) {
                holder.contentTv.text = "还差${item.assembleRestMembers}人新会员成团"
            } else {
                holder.contentTv.text = "还差${item.assembleRestMembers}人成团"
            }
            holder.toJoin.setOnClickListener {
                // The button only navigates while the server-side end time is after the server
                // time. Otherwise the click does nothing except the tracking call below.
                if (item.assembleEndTime - item.currentSystemTime > 0) {
                    //正在进行中
                    if (item.assembleType == "0") {
                        //新用户专享
                        if (Constants.isNewUser) {
                            val intent = Intent(context, AssembleDetailsActivity::class.java)
                            intent.putExtra("assembleId", item.assembleId.toString())
                            intent.putExtra("activityId", item.activityId.toString())
                            intent.putExtra("skuId", item.skuId.toString())
                            intent.putExtra("source", "0")
                            context?.startActivity(intent)
                        } else {
                            ToastUtils.showShort(context,"只有新用户才可以开团，您不是新用户哦")
                        }
                    } else {
                        val intent = Intent(context, AssembleDetailsActivity::class.java)
                        intent.putExtra("assembleId", item.assembleId.toString())
                        intent.putExtra("activityId", item.activityId.toString())
                        intent.putExtra("skuId", item.skuId.toString())
                        intent.putExtra("source", "0")
                        context?.startActivity(intent)
                    }
                }
                // Runs on every click, whichever branch was taken above.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // An entry is greyed out only when the server time is strictly past its end time;
            // equal times keep the active style.
            if (item.currentSystemTime - item.assembleEndTime > 0) {
                holder.toJoin.setBackgroundResource(R.drawable.shape_assemble_first_gay)
            } else {
                holder.toJoin.setBackgroundResource(R.drawable.shape_assemble_first)
            }

            //活动结束时间
            countDownTimer(holder, item)
        }
    }

    fun countDownTimer(holder: SpellingViewHolder, item: SpellingListResponse) {
        // Example: if the end time is 3,600,000 ms after the server time and 60,000 ms have passed
        // since setGetTime, the timer starts at 3,540,000 ms, which shows as 00:59:00.
        var futureTime = (item.assembleEndTime - item.currentSystemTime)

        futureTime -= (System.currentTimeMillis() - tempTime)

        // A recycled holder may still own a timer from its previous item. Cancelling it stops two
        // timers from writing to the same text views.
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
        }

        if (futureTime > 0) {
            holder.countDownTimer = object : CountDownTimer(futureTime, 1000) {
                override fun onFinish() {
                    // These finish values are written as a plain "0", without the zero padding
                    // used on each tick.
                    holder.hourTv.text = "0"
                    holder.branchTv.text = "0"
                    holder.secondTv.text = "0"
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Example: 3,725,000 ms gives temp 3725, so hours 1 shows "01", minutes (125 /
                    // 60 = 2) show "02" and seconds (3725 % 60 = 5) show "05". Values with two or
                    // more digits are shown as they are.
                    var temp = millisUntilFinished / 1000
                    val hours = temp / 3600
                    if (hours.toString().length >= 2) {
                        holder.hourTv.text = hours.toString()
                    } else {
                        holder.hourTv.text = "0$hours"
                    }
                    val branch = temp % 3600 / 60
                    if (branch.toString().length >= 2) {
                        holder.branchTv.text = branch.toString()
                    } else {
                        holder.branchTv.text = "0$branch"
                    }

                    temp %= 60
                    if (temp.toString().length >= 2) {
                        holder.secondTv.text = temp.toString()
                    } else {
                        holder.secondTv.text = "0$temp"
                    }
                }
            }.start()
            countDownMap.put(holder.itemView.hashCode(), holder.countDownTimer)
        } else {
            holder.hourTv.text = "0"
            holder.branchTv.text = "0"
            holder.secondTv.text = "0"
        }
    }

    /**
     * Cancels each stored timer but leaves the entries in the map, so calling this again only
     * cancels them again.
     */
    fun cancelAllTimers() {
        val size = countDownMap.size()
        for (i in 0 until size) {
            val id = countDownMap.keyAt(i)
            val value = countDownMap[id]
            value?.cancel()
        }
    }

    fun setGetTime(tempTime: Long) {
        this.tempTime = tempTime
    }

    /**
     * countDownTimer holds the timer currently driving this view, so the next bind can cancel it.
     */
    class SpellingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var activityIv: ImageView = itemView.findViewById(R.id.activityIv)!!
        var toJoin: TextView = itemView.findViewById(R.id.toJoin)!!
        var contentTv: TextView = itemView.findViewById(R.id.contentTv)!!
        var nameTv: TextView = itemView.findViewById(R.id.nameTv)!!
        var hourTv: TextView = itemView.findViewById(R.id.hourTv)!!
        var branchTv: TextView = itemView.findViewById(R.id.branchTv)!!
        var secondTv: TextView = itemView.findViewById(R.id.secondTv)!!
        var countDownTimer: CountDownTimer? = null
    }

}
