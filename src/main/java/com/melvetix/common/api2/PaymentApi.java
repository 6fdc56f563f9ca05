/*
 * Connects payment and finance screens to one shared PaymentDataSource: payment requests, fee
 * lists, financial statements, order payment data, settlement and material reports. Callers use
 * the singleton from getInstance. Each method passes the view, the body and a SafeTaskCallback
 * built on that view to one data-source call. handleData forwards the result to one show method.
 * Three methods share WxPayView and two pairs share a view type, so the show method receiving a
 * result depends on which method was called.
 */
package com.melvetix.common.api2;

import com.melvetix.common.datasource.PaymentDataSource;
import com.melvetix.common.entity.body.FinancialStatementsBody;
import com.melvetix.common.entity.body.MaterialReportBody;
import com.melvetix.common.entity.body.OrderInfoBody;
import com.melvetix.common.entity.body.OrderPayBody;
import com.melvetix.common.entity.body.PayBody;
import com.melvetix.common.entity.body.SettleMoneyBody;
import com.melvetix.common.entity.body.SubmitOrderBody;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.FinancialStatementsList;
import com.melvetix.common.entity.original.MaterialReportList;
import com.melvetix.common.entity.original.OrderInfoResults;
import com.melvetix.common.entity.original.OrderPayResults;
import com.melvetix.common.entity.original.RentFeeDetail;
import com.melvetix.common.entity.original.SettleMoneyResults;
import com.melvetix.common.entity.original.TransportationFeeDetail;
import com.melvetix.common.entity.original.WxPayEntity;
import com.melvetix.common.task.SafeTaskCallback;
import com.melvetix.common.view2.FinancialView;
import com.melvetix.common.view2.MaterialReportPageView;
import com.melvetix.common.view2.MaterialReportView;
import com.melvetix.common.view2.OrderInfoView;
import com.melvetix.common.view2.OrderPayView;
import com.melvetix.common.view2.RentFeeView;
import com.melvetix.common.view2.SettleMoneyView;
import com.melvetix.common.view2.TransportFeeView;
import com.melvetix.common.view2.WxPayView;

import java.util.List;

public class PaymentApi {
    /**
     * Null until first use. getInstance fills it once and returns it after that.
     */
    private static PaymentApi instance;

    private PaymentApi() {
    }

    public static PaymentApi getInstance() {
        if (instance == null) {
            synchronized (PaymentApi.class) {
                // Checked a second time under the class lock, so two threads that both saw null
                // still create just one PaymentApi.
                if (instance == null) {
                    instance = new PaymentApi();
                }
            }
        }
        return instance;
    }

    /**
     * Every payment method below goes through this single data source.
     */
    PaymentDataSource client = new PaymentDataSource();

    /**
     * requestPayment and requestWxPay take the same PayBody. This one calls payOrder and its
     * result string always goes to showPayFailure. requestWxPay calls payByWechat and gets a
     * WxPayEntity for showWxPay. The string is not inspected, so the view receives every answer
     * from payOrder through showPayFailure.
     */
    public void requestPayment(WxPayView view, PayBody body) {
        client.payOrder(view, body, new SafeTaskCallback<String>(view) {

            @Override
            public void handleData(String s) {
                view.showPayFailure(s);
            }
        });
    }

    /**
     * getCompensateFees and getTransportationFeeList both feed showTransportFees with the same
     * list type. The view cannot tell which one answered.
     */
    public void loadTransportationFees(TransportFeeView view, FinancialStatementsBody body) {
        client.getCompensateFees(view, body, new SafeTaskCallback<List<TransportationFeeDetail>>(view) {
            @Override
            public void handleData(List<TransportationFeeDetail> transportationFeeDetails) {
                view.showTransportFees(transportationFeeDetails);
            }
        });
    }

    /**
     * The FinancialStatementsList is handed whole to showFinancialStatements. The same
     * FinancialStatementsBody type also drives the fee queries in this class.
     */
    public void loadFinancialStatements(FinancialView view, FinancialStatementsBody body) {
        client.getFinancialStatements(view, body, new SafeTaskCallback<FinancialStatementsList>(view) {
            @Override
            public void handleData(FinancialStatementsList financialStatementsListEntity) {
                view.showFinancialStatements(financialStatementsListEntity);
            }
        });
    }

    /**
     * The OrderInfoBody goes out unchanged, and the OrderInfoResults that comes back goes to
     * showOrderInfo.
     */
    public void loadOrderPaymentInfo(OrderInfoView view, OrderInfoBody body) {
        client.getOrderInfoResults(view, body, new SafeTaskCallback<OrderInfoResults>(view) {
            @Override
            public void handleData(OrderInfoResults orderInfoResults) {
                view.showOrderInfo(orderInfoResults);
            }
        });
    }

    /**
     * The list of OrderPayResults is forwarded as one object to showOrderPayments.
     */
    public void loadOrderPayments(OrderPayView view, OrderPayBody body) {
        client.getOrderPayResults(view, body, new SafeTaskCallback<List<OrderPayResults>>(view) {
            @Override
            public void handleData(List<OrderPayResults> orderPayResultsList) {
                view.showOrderPayments(orderPayResultsList);
            }
        });
    }

    /**
     * loadRentFees and loadRentFeeDetails differ only in the data-source call, getRentFees against
     * getRepairFees. Both reach showRentFees.
     */
    public void loadRentFees(RentFeeView view, FinancialStatementsBody body) {
        client.getRentFees(view, body, new SafeTaskCallback<List<RentFeeDetail>>(view) {
            @Override
            public void handleData(List<RentFeeDetail> rentFeeDetails) {
                view.showRentFees(rentFeeDetails);
            }
        });
    }

    /**
     * This is the getRepairFees side of the pair. Its result comes back as RentFeeDetail items,
     * the same type getRentFees returns.
     */
    public void loadRentFeeDetails(RentFeeView view, FinancialStatementsBody body) {
        client.getRepairFees(view, body, new SafeTaskCallback<List<RentFeeDetail>>(view) {
            @Override
            public void handleData(List<RentFeeDetail> rentFeeDetails) {
                view.showRentFees(rentFeeDetails);
            }
        });
    }

    /**
     * The SettleMoneyResults goes to showSettleMoney unchanged.
     */
    public void settleMoney(SettleMoneyView view, SettleMoneyBody body) {
        client.settleMoney(view, body, new SafeTaskCallback<SettleMoneyResults>(view) {
            @Override
            public void handleData(SettleMoneyResults settleMoneyResults) {
                view.showSettleMoney(settleMoneyResults);
            }
        });
    }

    /**
     * loadMaterialReports and loadMaterialReportPage take the same MaterialReportBody and return
     * the same page type. This one calls getMaterialReports for a MaterialReportView. The other
     * calls getMaterialReportPage for a MaterialReportPageView.
     */
    public void loadMaterialReports(MaterialReportView view, MaterialReportBody body) {
        client.getMaterialReports(view, body, new SafeTaskCallback<BasicPageResult<MaterialReportList>>(view) {
            @Override
            public void handleData(BasicPageResult<MaterialReportList> materialReportListBasicPageResult) {
                view.showMaterialReports(materialReportListBasicPageResult);
            }
        });
    }

    /**
     * This page goes to showMaterialReportPage, a different method on a different view interface
     * from the one loadMaterialReports uses.
     */
    public void loadMaterialReportPage(MaterialReportPageView view, MaterialReportBody body) {
        client.getMaterialReportPage(view, body, new SafeTaskCallback<BasicPageResult<MaterialReportList>>(view) {
            @Override
            public void handleData(BasicPageResult<MaterialReportList> materialReportListBasicPageResult) {
                view.showMaterialReportPage(materialReportListBasicPageResult);
            }
        });
    }

    /**
     * This is the getTransportationFeeList side of the pair. It delivers the same list type to the
     * same showTransportFees that loadTransportationFees uses.
     */
    public void loadTransportationFeesPage(TransportFeeView view, FinancialStatementsBody body) {
        client.getTransportationFeeList(view, body, new SafeTaskCallback<List<TransportationFeeDetail>>(view) {
            @Override
            public void handleData(List<TransportationFeeDetail> transportationFeeDetails) {
                view.showTransportFees(transportationFeeDetails);
            }
        });
    }

    /**
     * The order submission's string goes to showPayMessage on the WxPayView that the two payment
     * calls also use.
     */
    public void submitOrder(WxPayView view, SubmitOrderBody body) {
        client.submitOrder(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showPayMessage(s);
            }
        });
    }

    /**
     * Only this payment call returns a structured result. The WxPayEntity goes to showWxPay
     * unchanged.
     */
    public void requestWxPay(WxPayView view, PayBody body) {
        client.payByWechat(view, body, new SafeTaskCallback<WxPayEntity>(view) {
            @Override
            public void handleData(WxPayEntity wxPayEntity) {
                view.showWxPay(wxPayEntity);
            }
        });
    }
}
