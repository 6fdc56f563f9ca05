/*
 * Connects order screens to one shared OrderDataSource: damage reports, order details, order
 * history, order lists, projects, signing and evaluation. Callers get the singleton through
 * getInstance. Each method passes its view, its body when it has one, and a SafeTaskCallback built
 * on that view to one data-source call. handleData passes the result straight to a single show
 * method of the view. Several methods share a body type or a view type but call different
 * data-source methods. The method chosen, not the view, therefore decides which remote data a
 * screen receives.
 */
package com.melvetix.common.api2;

import com.melvetix.common.datasource.OrderDataSource;
import com.melvetix.common.entity.body.DamageBody;
import com.melvetix.common.entity.body.EvaluateBody;
import com.melvetix.common.entity.body.HistoryOrderBody;
import com.melvetix.common.entity.body.ObjectionBody;
import com.melvetix.common.entity.body.OrderIdBody;
import com.melvetix.common.entity.body.OrderListBody;
import com.melvetix.common.entity.body.QuerySignBody;
import com.melvetix.common.entity.body.SignFileBody;
import com.melvetix.common.entity.body.SignUrlBody;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.EsignResults;
import com.melvetix.common.entity.original.HistoryOrderResults;
import com.melvetix.common.entity.original.OrderDetailEntity;
import com.melvetix.common.entity.original.OrderListResults;
import com.melvetix.common.entity.original.PreOrderDetailResults;
import com.melvetix.common.entity.original.ProjectResults;
import com.melvetix.common.entity.original.SignFilesResults;
import com.melvetix.common.entity.original.SignUrlResults;
import com.melvetix.common.task.SafeTaskCallback;
import com.melvetix.common.view2.EmptyView;
import com.melvetix.common.view2.EsignListView;
import com.melvetix.common.view2.HintView;
import com.melvetix.common.view2.HistoryOrderView;
import com.melvetix.common.view2.OrderDetailCallbackView;
import com.melvetix.common.view2.OrderDetailView;
import com.melvetix.common.view2.OrderListView;
import com.melvetix.common.view2.OrderPageView;
import com.melvetix.common.view2.PreOrderView;
import com.melvetix.common.view2.ProjectView;
import com.melvetix.common.view2.SignFilesView;
import com.melvetix.common.view2.SignUrlView;
import com.melvetix.common.view2.ToastView;

import java.util.List;

public class OrderApi {
    /**
     * Set once, by the first getInstance call that finds it null, and returned by every later
     * call.
     */
    private static OrderApi instance;

    private OrderApi() {
    }

    public static OrderApi getInstance() {
        if (instance == null) {
            // The inner null check is made while the class lock is held, so concurrent first calls
            // still create only one OrderApi.
            synchronized (OrderApi.class) {
                if (instance == null) {
                    instance = new OrderApi();
                }
            }
        }
        return instance;
    }

    /**
     * The single data source behind every method below. It is package-private, so other classes in
     * this package can reach it.
     */
    OrderDataSource client = new OrderDataSource();

    /**
     * The damage report's result string goes to showEmpty on an EmptyView, unchanged.
     */
    public void reportDamage(EmptyView view, DamageBody body) {
        client.reportDamage(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showEmpty(s);
            }
        });
    }

    /**
     * This is backed by the data source's deleteMaterialRelease, and the result string goes to
     * showPreOrderError. loadPreOrderDetail uses showPreOrder on the same view type.
     */
    public void deleteMaterialRelease(PreOrderView view, OrderIdBody body) {
        client.deleteMaterialRelease(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showPreOrderError(s);
            }
        });
    }

    /**
     * loadOrderDetail and loadOrderInfo both take an OrderIdBody and both report to
     * showOrderDetailInfo on an OrderDetailCallbackView. This one calls getReceiptOrderDetail and
     * loadOrderInfo calls getSendOrderDetail.
     */
    public void loadOrderDetail(OrderDetailCallbackView view, OrderIdBody body) {
        client.getReceiptOrderDetail(view, body, new SafeTaskCallback<OrderDetailEntity>(view) {

            @Override
            public void handleData(OrderDetailEntity orderDetailEntity) {
                view.showOrderDetailInfo(orderDetailEntity);
            }
        });
    }

    /**
     * getHistoryReceiptOrders and getHistorySendOrders take the same body and return the same page type.
     * Both reach showHistoryOrders.
     */
    public void loadHistoryOrders(HistoryOrderView view, HistoryOrderBody body) {
        client.getHistoryReceiptOrders(view, body, new SafeTaskCallback<BasicPageResult<HistoryOrderResults>>(view) {
            @Override
            public void handleData(BasicPageResult<HistoryOrderResults> historyOrderResultsBasicPageResult) {
                view.showHistoryOrders(historyOrderResultsBasicPageResult);
            }
        });
    }

    /**
     * This is the getSendOrderDetail side of the pair. Its OrderDetailEntity reaches
     * showOrderDetailInfo just as the receipt detail does.
     */
    public void loadOrderInfo(OrderDetailCallbackView view, OrderIdBody body) {
        client.getSendOrderDetail(view, body, new SafeTaskCallback<OrderDetailEntity>(view) {

            @Override
            public void handleData(OrderDetailEntity orderDetailEntity) {
                view.showOrderDetailInfo(orderDetailEntity);
            }
        });
    }

    /**
     * This is the getHistorySendOrders side. The page it gets back goes to showHistoryOrders, the
     * same method that receives the result of loadHistoryOrders.
     */
    public void loadHistoryOrdersPage(HistoryOrderView view, HistoryOrderBody body) {
        client.getHistorySendOrders(view, body, new SafeTaskCallback<BasicPageResult<HistoryOrderResults>>(view) {
            @Override
            public void handleData(BasicPageResult<HistoryOrderResults> historyOrderResultsBasicPageResult) {
                view.showHistoryOrders(historyOrderResultsBasicPageResult);
            }
        });
    }

    /**
     * Takes no body. Only the view and the callback go to getProjects.
     */
    public void loadProjects(ProjectView view) {
        client.getProjects(view, new SafeTaskCallback<ProjectResults>(view) {
            @Override
            public void handleData(ProjectResults projectResults) {
                view.showProject(projectResults);
            }
        });
    }

    /**
     * This one also takes an OrderIdBody, but it calls getOrderDetail and reports to
     * showOrderDetail on an OrderDetailView, not on an OrderDetailCallbackView.
     */
    public void loadOrderDetailView(OrderDetailView view, OrderIdBody body) {
        client.getOrderDetail(view, body, new SafeTaskCallback<OrderDetailEntity>(view) {

            @Override
            public void handleData(OrderDetailEntity orderDetailEntity) {
                view.showOrderDetail(orderDetailEntity);
            }
        });
    }

    /**
     * loadOrderList and loadOrderListPage take the same OrderListBody and return the same page
     * type. This one calls getOrderList and uses OrderListView.showOrderPage. The other calls
     * getPreOrderList and uses OrderPageView.showOrderList.
     */
    public void loadOrderList(OrderListView view, OrderListBody body) {
        client.getOrderList(view, body, new SafeTaskCallback<BasicPageResult<OrderListResults>>(view) {
            @Override
            public void handleData(BasicPageResult<OrderListResults> orderListResultsBasicPageResult) {
                view.showOrderPage(orderListResultsBasicPageResult);
            }
        });
    }

    /**
     * The PreOrderDetailResults goes to showPreOrder on the same view type that
     * deleteMaterialRelease uses.
     */
    public void loadPreOrderDetail(PreOrderView view, OrderIdBody body) {
        client.getPreOrderDetail(view, body, new SafeTaskCallback<PreOrderDetailResults>(view) {
            @Override
            public void handleData(PreOrderDetailResults preOrderDetailResults) {
                view.showPreOrder(preOrderDetailResults);
            }
        });
    }

    public void loadOrderListPage(OrderPageView view, OrderListBody body) {
        client.getPreOrderList(view, body, new SafeTaskCallback<BasicPageResult<OrderListResults>>(view) {
            @Override
            public void handleData(BasicPageResult<OrderListResults> orderListResultsBasicPageResult) {
                view.showOrderList(orderListResultsBasicPageResult);
            }
        });
    }

    /**
     * The SignUrlResults goes to showSignUrl unchanged, with no check on its fields.
     */
    public void loadSignUrl(SignUrlView view, SignUrlBody body) {
        client.getSignUrl(view, body, new SafeTaskCallback<SignUrlResults>(view) {
            @Override
            public void handleData(SignUrlResults signUrlResults) {
                view.showSignUrl(signUrlResults);
            }
        });
    }

    /**
     * The list of EsignResults is forwarded as one object to showEsignResults.
     */
    public void querySignRecords(EsignListView view, QuerySignBody body) {
        client.querySignRecords(view, body, new SafeTaskCallback<List<EsignResults>>(view) {
            @Override
            public void handleData(List<EsignResults> list) {
                view.showEsignResults(list);
            }
        });
    }

    /**
     * The SignFileBody is passed through and the list of SignFilesResults goes to showSignFiles.
     */
    public void loadSignFiles(SignFilesView view, SignFileBody body) {
        client.getSignFiles(view, body, new SafeTaskCallback<List<SignFilesResults>>(view) {

            @Override
            public void handleData(List<SignFilesResults> signFilesResultsList) {
                view.showSignFiles(signFilesResultsList);
            }
        });
    }

    /**
     * The evaluation's result string goes to showToast on a ToastView.
     */
    public void submitEvaluation(ToastView view, EvaluateBody body) {
        client.submitEvaluation(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showToast(s);
            }
        });
    }

    /**
     * The objection uses OrderDetailView, the view that loadOrderDetailView uses, but its string
     * goes to showMessage. A view implementing OrderDetailView receives both kinds of result.
     */
    public void submitObjection(OrderDetailView view, ObjectionBody body) {
        client.submitObjection(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showMessage(s);
            }
        });
    }

    /**
     * The cancellation's result string goes to showHint. This method does not read the string.
     */
    public void cancelOrder(HintView view, OrderIdBody body) {
        client.cancelOrder(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showHint(s);
            }
        });
    }
}
