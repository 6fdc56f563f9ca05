/*
 * Shows the user's system messages as a paged, pull-to-refresh list in which each row can be
 * swiped to reveal a delete action. Each page that arrives in showMessagePage first reports its
 * unread message ids back as read. It then either replaces the list (first page) or appends to it.
 * The pageBody field holds the page counter shared by onCreate, onRefresh, onLoadMore and
 * showMessageError. Tapping a row opens weighing details for message type 5, or one of two order
 * screens otherwise.
 */
package com.melvetix.xingcustomer.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.google.gson.Gson;
import com.belvalin.android.library.basic.convert.ColorUtils;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.listener.ItemBinder;
import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;
import com.melvetix.common.BaseActivity;
import com.melvetix.common.api2.UserApi;
import com.melvetix.common.entity.body.MsgBody;
import com.melvetix.common.entity.body.PageBody;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.MessageResults;
import com.melvetix.common.entity.original.OrderIdEntity;
import com.melvetix.common.view2.MessageView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.SwipeItemBaseBinding;
import com.melvetix.xingcustomer.entity.original.TradeIdEntity;
import com.melvetix.xingcustomer.ui.details.OrderDetailsActivity;
import com.melvetix.xingcustomer.ui.details.PreOrderDetailsActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MessageActivity extends BaseActivity implements MessageView {
    /**
     * Paging state reused by every request: page is reset to 1 on create, refresh and error, and
     * incremented on load-more, with 10 rows per page.
     */
    private PageBody pageBody = new PageBody();
    /**
     * Reused for each mark-read request; its msgIds is overwritten for every page that has unread
     * messages.
     */
    private MsgBody msgBody = new MsgBody();

    private int position;
    private String msgIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("系统消息");
        pageBody.page = 1;
        pageBody.rows = 10;
        loadMessages(pageBody);
    }

    public void loadMessages(PageBody pageBody) {
        UserApi.getInstance().loadMessagePage(this, pageBody);
    }

    public void markMessagesRead(MsgBody msgBody) {
        UserApi.getInstance().markMessageRead(this, msgBody);
    }

    @Override
    public void showMessagePage(BasicPageResult<MessageResults> pageResults) {
        // Collects the unread ids of this page only into a comma-separated string. For unread ids
        // 5 and 8 it builds "5,8,", and the trailing comma is cut to send "5,8". A page with no
        // unread messages sends no request.
        msgIdList = "";
        for (MessageResults data : pageResults.rows) {
            if (data.isRead == 0) {
                msgIdList += data.msgId + ",";
            }
        }
        if (!TextUtils.isEmpty(msgIdList)) {
            msgBody.msgIds = msgIdList.substring(0, msgIdList.length() - 1);
            markMessagesRead(msgBody);
        }
        // Load-more stays enabled until the server flags this page as the last.
        setLoadMore(!pageResults.lastPage);
        // The first page installs the row binder together with its rows; later pages only append
        // rows to that list.
        if (pageResults.firstPage) {
            setListData(pageResults.rows, new ItemBinder<MessageResults, SwipeItemBaseBinding>() {
                @Override
                public void bind(SwipeItemBaseBinding binder, MessageResults bean, int i) {
                    ViewUtils.setTextWithCursor(binder.tvTitle, bean.msgTitle);
                    ViewUtils.setTextWithCursor(binder.tvContent, bean.msgContent);
                    // The unread marker shows only for messages whose isRead is 0 in the page as
                    // delivered.
                    ViewUtils.setVisibility(binder.ivImage, bean.isRead == 0? View.VISIBLE : View.GONE);
                    binder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                    // Swipe callbacks update bean.isOpened, the flag that the layout listener
                    // reads.
                    binder.swipeLayout.addSwipeListener(new SimpleSwipeListener() {
                        @Override
                        public void onClose(SwipeLayout layout) {
                            super.onClose(layout);
                            bean.isOpened = false;
                        }

                        @Override
                        public void onOpen(SwipeLayout layout) {
                            super.onOpen(layout);
                            bean.isOpened = false;
                        }
                    });
                    // After each layout pass, a row whose bean is flagged open is reopened without
                    // animation, so its swipe state carries over when the row is rebound.
                    binder.swipeLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                        if (bean.isOpened ) {
                            binder.swipeLayout.open(false);
                        }
                    });
                    // Deleting sends a single-id request in its own MsgBody, which leaves the
                    // shared mark-read body untouched, and it records the tapped row's index in
                    // position.
                    ViewUtils.setOnClick(binder.tvDelete, v -> {
                        position = i;
                        MsgBody body = new MsgBody();
                        body.msgIds = String.valueOf(bean.msgId);
                        deleteMessage(body);
                    });
                }

                @Override
                public void onItemClick(MessageResults bean, int position) {
                    Bundle bundle = new Bundle();
                    Class clazz;
                    // Type 5 messages carry a trade id as JSON in targetParam and open the
                    // weighing screen. An empty targetParam passes an empty tradeId, and
                    // TradeInfoActivity then makes no request.
                    if (bean.msgType == 5) {
                        bundle.putString("tradeId", !TextUtils.isEmpty(bean.targetParam)
                                ? new Gson().fromJson(bean.targetParam, TradeIdEntity.class).tradeId
                                : "");
                        clazz = TradeInfoActivity.class;
                    } else {
                        OrderIdEntity result = new Gson().fromJson(bean.targetParam, OrderIdEntity.class);
                        // A message with no target, such as a notice, opens nothing.
                        if (result == null) return;
                        // Messages whose content mentions 报料单 open the pre-order screen with
                        // releaseId, and all others open order details with orderId. Both are
                        // passed under the same orderId key.
                        if (bean.msgContent.contains("报料单")) {
                            bundle.putString("orderId", result.releaseId);
                            clazz = PreOrderDetailsActivity.class;
                        } else {
                            bundle.putString("orderId", result.orderId);
                            clazz = OrderDetailsActivity.class;
                        }
                    }
                    NavigationUtils.startActivity(MessageActivity.this, clazz, bundle);
                }
            });
        } else {
            appendData(pageResults.rows);
        }
        refreshComplete();
    }

    @Override
    public void showMessageHint(String message) {

    }

    /**
     * On any load error the list starts over from page 1 instead of retrying the failed page.
     */
    @Override
    public void showMessageError(String error) {
        pageBody.page = 1;
        loadMessages(pageBody);
    }

    public void deleteMessage(MsgBody msgBody) {
        UserApi.getInstance().deleteMessage(this, msgBody);
    }

    @Override
    public int getPageMode() {
        return 1;
    }

    @Override
    public int getItemLayout(int position) {
        return R.layout.item_message;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        super.onRefresh(frame);
        // Resetting the shared counter to 1 makes the refresh start the list over.
        pageBody.page = 1;
        loadMessages(pageBody);
    }

    @Override
    public void onLoadMore(boolean isAutoLoad) {
        super.onLoadMore(isAutoLoad);
        // The counter is advanced before the request, so each load-more asks for the page after
        // the last one requested.
        pageBody.page++;
        loadMessages(pageBody);
    }

    @Override
    public void initRecyclerView(BLRecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Rows are separated by a divider in the shared divider colour.
        recyclerView.addDivider(ColorUtils.getDividerColor(), 1);
    }
}
