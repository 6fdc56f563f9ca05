/*
 * Maps this app module's data-binding layouts to their binding classes, so the Android data
 * binding runtime can build a binding for an inflated root view. A lookup takes two steps. First,
 * the layoutIds table turns a layout resource id into a small local constant. Then a switch on
 * that constant checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching binding from the component and view passed in. getLayoutId works the other
 * way, turning a root tag back into its resource id through the lazily built LayoutTags table.
 * collectDependencies lists three more mappers from library modules, and static initializers fill
 * both tables once before anything reads them.
 */
package com.melvetix.xingcustomer;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvetix.xingcustomer.binding.AboutBinding;
import com.melvetix.xingcustomer.binding.AddBankCardBindingImpl;
import com.melvetix.xingcustomer.binding.AddressItemBinding;
import com.melvetix.xingcustomer.binding.BannerItemBindingImpl;
import com.melvetix.xingcustomer.binding.CheckableListBinding;
import com.melvetix.xingcustomer.binding.EditNumBindingImpl;
import com.melvetix.xingcustomer.binding.FeeDetailBinding;
import com.melvetix.xingcustomer.binding.FeeItemBindingImpl;
import com.melvetix.xingcustomer.binding.FragmentHomeBinding;
import com.melvetix.xingcustomer.binding.FilterListBindingImpl;
import com.melvetix.xingcustomer.binding.ForgotPasswordBindingImpl;
import com.melvetix.xingcustomer.binding.GridItemBindingImpl;
import com.melvetix.xingcustomer.binding.ImageItemBinding;
import com.melvetix.xingcustomer.binding.InputDialogBinding;
import com.melvetix.xingcustomer.binding.ItemBinding;
import com.melvetix.xingcustomer.binding.ListPageBinding;
import com.melvetix.xingcustomer.binding.ListSummaryBinding;
import com.melvetix.xingcustomer.binding.LoginBinding;
import com.melvetix.xingcustomer.binding.MapOrderBinding;
import com.melvetix.xingcustomer.binding.ItemRepairFeeBinding;
import com.melvetix.xingcustomer.binding.MaterialItemBindingImpl;
import com.melvetix.xingcustomer.binding.MaterialListBinding;
import com.melvetix.xingcustomer.binding.OrderDetailBinding;
import com.melvetix.xingcustomer.binding.ItemHomeSecondaryBinding;
import com.melvetix.xingcustomer.binding.OrderItemBinding;
import com.melvetix.xingcustomer.binding.ActivityPreOrderDetailsBindingImpl;
import com.melvetix.xingcustomer.binding.PayBindingImpl;
import com.melvetix.xingcustomer.binding.PayDetailBinding;
import com.melvetix.xingcustomer.binding.PaidInfoBindingImpl;
import com.melvetix.xingcustomer.binding.PaymentDetailBinding;
import com.melvetix.xingcustomer.binding.PaymentListBindingImpl;
import com.melvetix.xingcustomer.binding.PaymentMethodBinding;
import com.melvetix.xingcustomer.binding.PasswordBindingImpl;
import com.melvetix.xingcustomer.binding.PlainLayoutBinding;
import com.melvetix.xingcustomer.binding.RecyclerPageBinding;
import com.melvetix.xingcustomer.binding.RefreshFilterBinding;
import com.melvetix.xingcustomer.binding.RentalDetailBindingImpl;
import com.melvetix.xingcustomer.binding.EmptyStateBinding;
import com.melvetix.xingcustomer.binding.ReportFormBinding;
import com.melvetix.xingcustomer.binding.OrderListItemBinding;
import com.melvetix.xingcustomer.binding.SearchFormBinding;
import com.melvetix.xingcustomer.binding.ItemBillUnpaidInfoBinding;
import com.melvetix.xingcustomer.binding.SimpleLayoutBinding;
import com.melvetix.xingcustomer.binding.SortAmountBinding;
import com.melvetix.xingcustomer.binding.SortItemBindingImpl;
import com.melvetix.xingcustomer.binding.StatsBindingImpl;
import com.melvetix.xingcustomer.binding.StockItemBindingImpl;
import com.melvetix.xingcustomer.binding.SubmitFormBinding;
import com.melvetix.xingcustomer.binding.SwipeItemBinding;
import com.melvetix.xingcustomer.binding.ItemTotalBinding;
import com.melvetix.xingcustomer.binding.TotalRepairBinding;
import com.melvetix.xingcustomer.binding.SettleItemBinding;
import com.melvetix.xingcustomer.binding.WeighingRecordBindingImpl;
import com.melvetix.xingcustomer.binding.WithdrawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so any number of instances share the static tables below and give
 * identical answers for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 54 with no gaps or repeats, and the switch in getDataBinder keys
   * on them. The value 0 is left unused because SparseIntArray.get returns 0 for a key it does not
   * hold, and that 0 is how an unknown layout is detected.
   */
  private static final int LAYOUT_ACTIVITYAPPROVEENTERPRISE = 1;
  private static final int LAYOUT_ACTIVITYARTIFICIALFEE = 2;
  private static final int LAYOUT_ACTIVITYBILL = 3;
  private static final int LAYOUT_ACTIVITYCHANGEPWD = 4;
  private static final int LAYOUT_ACTIVITYDAMAGEINFO = 5;
  private static final int LAYOUT_ACTIVITYEDITISSUE = 6;
  private static final int LAYOUT_ACTIVITYEDITRECEIPT = 7;
  private static final int LAYOUT_ACTIVITYENTERPRISEINFO = 8;
  private static final int LAYOUT_ACTIVITYENTERPRISEVERIFY = 9;
  private static final int LAYOUT_ACTIVITYFORGOTPWD = 10;
  private static final int LAYOUT_ACTIVITYLOGIN = 11;
  private static final int LAYOUT_ACTIVITYORDERDETAILS = 12;
  private static final int LAYOUT_ACTIVITYPAIDINFO = 13;
  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 14;
  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 15;
  private static final int LAYOUT_ACTIVITYPREORDERDETAILS = 16;
  private static final int LAYOUT_ACTIVITYPROJECTINFO = 17;
  private static final int LAYOUT_ACTIVITYPUBLISH = 18;
  private static final int LAYOUT_ACTIVITYSETTING = 19;
  private static final int LAYOUT_ACTIVITYSPLASH = 20;
  private static final int LAYOUT_ACTIVITYTABLELIST = 21;
  private static final int LAYOUT_ACTIVITYTRADEINFO = 22;
  private static final int LAYOUT_ACTIVITYUNPAIDINFO = 23;
  private static final int LAYOUT_ACTIVITYUSERTOBESIGN = 24;
  private static final int LAYOUT_DIALOGOBJECTION = 25;
  private static final int LAYOUT_FRAGMENTHOME = 26;
  private static final int LAYOUT_FRAGMENTPROJECTINFO = 27;
  private static final int LAYOUT_FRAGMENTREPORT = 28;
  private static final int LAYOUT_HEADEREDIT = 29;
  private static final int LAYOUT_ITEMARTIFICIALFEE = 30;
  private static final int LAYOUT_ITEMBILLPAID = 31;
  private static final int LAYOUT_ITEMBILLUNPAID = 32;
  private static final int LAYOUT_ITEMBILLUNPAIDINFO = 33;
  private static final int LAYOUT_ITEMEDITAMOUNT = 34;
  private static final int LAYOUT_ITEMEDITSORT = 35;
  private static final int LAYOUT_ITEMFINANCIALSTATEMENTS = 36;
  private static final int LAYOUT_ITEMHEADEREDIT = 37;
  private static final int LAYOUT_ITEMHOMEFIRST = 38;
  private static final int LAYOUT_ITEMHOMESECONDARY = 39;
  private static final int LAYOUT_ITEMHOMETHIRD = 40;
  private static final int LAYOUT_ITEMIMAGEGRIDLAYOUT = 41;
  private static final int LAYOUT_ITEMMATERIALINFO = 42;
  private static final int LAYOUT_ITEMMATERIALREPORT = 43;
  private static final int LAYOUT_ITEMMESSAGE = 44;
  private static final int LAYOUT_ITEMPREORDERLOGISTICSALLOT = 45;
  private static final int LAYOUT_ITEMPUBLISH = 46;
  private static final int LAYOUT_ITEMRENTFEE = 47;
  private static final int LAYOUT_ITEMRENTFEEHEADER = 48;
  private static final int LAYOUT_ITEMREPAIRFEE = 49;
  private static final int LAYOUT_ITEMREPAIRFEEHEADER = 50;
  private static final int LAYOUT_ITEMREPORT = 51;
  private static final int LAYOUT_ITEMTOTAL = 52;
  private static final int LAYOUT_LAYOUTREPORTEMPTY = 53;
  private static final int LAYOUT_LAYOUTUNPAIDINFO = 54;

  /**
   * Turns R.layout resource ids, which are large values assigned at build time, into the small
   * constants above. The initial capacity equals the 54 entries put in below, so the array does
   * not have to grow while the static block runs.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(54);

  static {
    // Runs once when the class is loaded, before any getDataBinder call can read the array. A new
    // layout needs a constant, an entry here, a switch case and a tag in LayoutTags. If one of
    // these is left out, lookups for that layout quietly return null or 0 instead of failing.
    layoutIds.put(R.layout.activity_approve_enterprise, LAYOUT_ACTIVITYAPPROVEENTERPRISE);
    layoutIds.put(R.layout.activity_artificial_fee, LAYOUT_ACTIVITYARTIFICIALFEE);
    layoutIds.put(R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
    layoutIds.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    layoutIds.put(R.layout.activity_damage_info, LAYOUT_ACTIVITYDAMAGEINFO);
    layoutIds.put(R.layout.activity_edit_issue, LAYOUT_ACTIVITYEDITISSUE);
    layoutIds.put(R.layout.activity_edit_receipt, LAYOUT_ACTIVITYEDITRECEIPT);
    layoutIds.put(R.layout.activity_enterprise_info, LAYOUT_ACTIVITYENTERPRISEINFO);
    layoutIds.put(R.layout.activity_enterprise_verify, LAYOUT_ACTIVITYENTERPRISEVERIFY);
    layoutIds.put(R.layout.activity_forgot_pwd, LAYOUT_ACTIVITYFORGOTPWD);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    layoutIds.put(R.layout.activity_paid_info, LAYOUT_ACTIVITYPAIDINFO);
    layoutIds.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    layoutIds.put(R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
    layoutIds.put(R.layout.activity_pre_order_details, LAYOUT_ACTIVITYPREORDERDETAILS);
    layoutIds.put(R.layout.activity_project_info, LAYOUT_ACTIVITYPROJECTINFO);
    layoutIds.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_table_list, LAYOUT_ACTIVITYTABLELIST);
    layoutIds.put(R.layout.activity_trade_info, LAYOUT_ACTIVITYTRADEINFO);
    layoutIds.put(R.layout.activity_unpaid_info, LAYOUT_ACTIVITYUNPAIDINFO);
    layoutIds.put(R.layout.activity_user_tobe_sign, LAYOUT_ACTIVITYUSERTOBESIGN);
    layoutIds.put(R.layout.dialog_objection, LAYOUT_DIALOGOBJECTION);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_project_info, LAYOUT_FRAGMENTPROJECTINFO);
    layoutIds.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    layoutIds.put(R.layout.header_edit, LAYOUT_HEADEREDIT);
    layoutIds.put(R.layout.item_artificial_fee, LAYOUT_ITEMARTIFICIALFEE);
    layoutIds.put(R.layout.item_bill_paid, LAYOUT_ITEMBILLPAID);
    layoutIds.put(R.layout.item_bill_unpaid, LAYOUT_ITEMBILLUNPAID);
    layoutIds.put(R.layout.item_bill_unpaid_info, LAYOUT_ITEMBILLUNPAIDINFO);
    layoutIds.put(R.layout.item_edit_amount, LAYOUT_ITEMEDITAMOUNT);
    layoutIds.put(R.layout.item_edit_sort, LAYOUT_ITEMEDITSORT);
    layoutIds.put(R.layout.item_financial_statements, LAYOUT_ITEMFINANCIALSTATEMENTS);
    layoutIds.put(R.layout.item_header_edit, LAYOUT_ITEMHEADEREDIT);
    layoutIds.put(R.layout.item_home_first, LAYOUT_ITEMHOMEFIRST);
    layoutIds.put(R.layout.item_home_secondary, LAYOUT_ITEMHOMESECONDARY);
    layoutIds.put(R.layout.item_home_third, LAYOUT_ITEMHOMETHIRD);
    layoutIds.put(R.layout.item_image_grid_layout, LAYOUT_ITEMIMAGEGRIDLAYOUT);
    layoutIds.put(R.layout.item_material_info, LAYOUT_ITEMMATERIALINFO);
    layoutIds.put(R.layout.item_material_report, LAYOUT_ITEMMATERIALREPORT);
    layoutIds.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    layoutIds.put(R.layout.item_pre_order_logistics_allot, LAYOUT_ITEMPREORDERLOGISTICSALLOT);
    layoutIds.put(R.layout.item_publish, LAYOUT_ITEMPUBLISH);
    layoutIds.put(R.layout.item_rent_fee, LAYOUT_ITEMRENTFEE);
    layoutIds.put(R.layout.item_rent_fee_header, LAYOUT_ITEMRENTFEEHEADER);
    layoutIds.put(R.layout.item_repair_fee, LAYOUT_ITEMREPAIRFEE);
    layoutIds.put(R.layout.item_repair_fee_header, LAYOUT_ITEMREPAIRFEEHEADER);
    layoutIds.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    layoutIds.put(R.layout.item_tatal, LAYOUT_ITEMTOTAL);
    layoutIds.put(R.layout.layout_report_empty, LAYOUT_LAYOUTREPORTEMPTY);
    layoutIds.put(R.layout.layout_unpaid_info, LAYOUT_LAYOUTUNPAIDINFO);
  }

  /**
   * Builds a new list on every call, holding three fresh mapper instances from library modules in
   * a fixed order. The data binding runtime can ask these mappers about layout ids that this class
   * does not hold and for which it returns null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds that follow, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvalin.android.library.basic.DataBinderMapperImpl());
    result.add(new com.melvetix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. A layout id missing from layoutIds gives
   * 0, skips the switch and returns null, which tells the caller this mapper does not own the
   * layout. For a known id, the view must carry a tag equal to "layout/<layout name>_0". A missing
   * tag throws RuntimeException, and any other tag throws IllegalArgumentException naming the
   * layout and the value received. Example: R.layout.activity_login maps to 11, the tag
   * "layout/activity_login_0" matches, and a new LoginBinding is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, never put into layoutIds, reads back as the default 0 here
    // and leads straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored value is between 1 and 54, so this test is true exactly for the 54 layouts
    // registered in the static block.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known, so views of layouts this mapper does
      // not own never need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with the string literal's equals method, not with the tag's. A tag that
      // is not a String, such as an Integer, fails the match and reaches that case's throw instead
      // of causing a ClassCastException.
      switch(localizedLayoutId) {
        // The binding class built for each layout is set by this switch and not by any naming
        // pattern. Here activity_approve_enterprise produces a SearchFormBinding, so a maintainer
        // must read the case to learn the type returned.
        case  LAYOUT_ACTIVITYAPPROVEENTERPRISE: {
          if ("layout/activity_approve_enterprise_0".equals(tag)) {
            return new SearchFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTIFICIALFEE: {
          if ("layout/activity_artificial_fee_0".equals(tag)) {
            return new ListSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_artificial_fee is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_bill maps through layoutIds to 3, this case checks
        // "layout/activity_bill_0", and the result is a PaymentListBindingImpl tied to the given
        // view.
        case  LAYOUT_ACTIVITYBILL: {
          if ("layout/activity_bill_0".equals(tag)) {
            return new PaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new PasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAMAGEINFO: {
          if ("layout/activity_damage_info_0".equals(tag)) {
            return new SubmitFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_damage_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITISSUE: {
          if ("layout/activity_edit_issue_0".equals(tag)) {
            return new SortAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITRECEIPT: {
          if ("layout/activity_edit_receipt_0".equals(tag)) {
            return new SimpleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEINFO: {
          if ("layout/activity_enterprise_info_0".equals(tag)) {
            return new AddBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEVERIFY: {
          if ("layout/activity_enterprise_verify_0".equals(tag)) {
            return new WithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPWD: {
          if ("layout/activity_forgot_pwd_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pwd is invalid. Received: " + tag);
        }
        // activity_login is the layout used in the worked example above. A root view tagged with
        // any other layout's string, for example "layout/activity_splash_0", is rejected here
        // rather than sent to the splash case.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIDINFO: {
          if ("layout/activity_paid_info_0".equals(tag)) {
            return new PaidInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paid_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new PaymentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
          if ("layout/activity_payment_method_0".equals(tag)) {
            return new PaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREORDERDETAILS: {
          if ("layout/activity_pre_order_details_0".equals(tag)) {
            return new ActivityPreOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTINFO: {
          if ("layout/activity_project_info_0".equals(tag)) {
            return new BannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISH: {
          if ("layout/activity_publish_0".equals(tag)) {
            return new ReportFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // The splash layout gets a PlainLayoutBinding, but only if its root carries
        // "layout/activity_splash_0". A view inflated without data binding usually has no such tag
        // and fails the earlier null-tag check.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new PlainLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABLELIST: {
          if ("layout/activity_table_list_0".equals(tag)) {
            return new FilterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_table_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEINFO: {
          if ("layout/activity_trade_info_0".equals(tag)) {
            return new WeighingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNPAIDINFO: {
          if ("layout/activity_unpaid_info_0".equals(tag)) {
            return new PayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unpaid_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTOBESIGN: {
          if ("layout/activity_user_tobe_sign_0".equals(tag)) {
            return new RefreshFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_tobe_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOBJECTION: {
          if ("layout/dialog_objection_0".equals(tag)) {
            return new InputDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_objection is invalid. Received: " + tag);
        }
        // The chosen case depends only on the layout id passed in. If the view comes from
        // fragment_home but the caller passes another layout's id, the other case's tag comparison
        // fails and throws.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTINFO: {
          if ("layout/fragment_project_info_0".equals(tag)) {
            return new AddressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new ListPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        // header_edit and item_header_edit (case 37) are separate layouts with separate tags. The
        // whole-string comparison keeps "layout/item_header_edit_0" from ever matching here.
        case  LAYOUT_HEADEREDIT: {
          if ("layout/header_edit_0".equals(tag)) {
            return new GridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTIFICIALFEE: {
          if ("layout/item_artificial_fee_0".equals(tag)) {
            return new FeeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artificial_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLPAID: {
          if ("layout/item_bill_paid_0".equals(tag)) {
            return new PayDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_paid is invalid. Received: " + tag);
        }
        // item_bill_unpaid and item_bill_unpaid_info share a prefix. Because equals compares the
        // whole string, "layout/item_bill_unpaid_info_0" sent here with id 32 still throws instead
        // of building a CheckableListBinding.
        case  LAYOUT_ITEMBILLUNPAID: {
          if ("layout/item_bill_unpaid_0".equals(tag)) {
            return new CheckableListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_unpaid is invalid. Received: " + tag);
        }
        // The info variant has its own constant, 33, and its own binding type,
        // ItemBillUnpaidInfoBinding. A view of this layout must be passed with
        // R.layout.item_bill_unpaid_info.
        case  LAYOUT_ITEMBILLUNPAIDINFO: {
          if ("layout/item_bill_unpaid_info_0".equals(tag)) {
            return new ItemBillUnpaidInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_unpaid_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITAMOUNT: {
          if ("layout/item_edit_amount_0".equals(tag)) {
            return new EditNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITSORT: {
          if ("layout/item_edit_sort_0".equals(tag)) {
            return new SortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINANCIALSTATEMENTS: {
          if ("layout/item_financial_statements_0".equals(tag)) {
            return new FeeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_financial_statements is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADEREDIT: {
          if ("layout/item_header_edit_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFIRST: {
          if ("layout/item_home_first_0".equals(tag)) {
            return new RecyclerPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESECONDARY: {
          if ("layout/item_home_secondary_0".equals(tag)) {
            return new ItemHomeSecondaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETHIRD: {
          if ("layout/item_home_third_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_third is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEGRIDLAYOUT: {
          if ("layout/item_image_grid_layout_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_grid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALINFO: {
          if ("layout/item_material_info_0".equals(tag)) {
            return new MaterialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALREPORT: {
          if ("layout/item_material_report_0".equals(tag)) {
            return new StockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new SwipeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREORDERLOGISTICSALLOT: {
          if ("layout/item_pre_order_logistics_allot_0".equals(tag)) {
            return new MapOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_order_logistics_allot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISH: {
          if ("layout/item_publish_0".equals(tag)) {
            return new MaterialListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish is invalid. Received: " + tag);
        }
        // item_rent_fee (47) and item_rent_fee_header (48) are handled apart: the row gives a
        // StatsBindingImpl and the header gives a RentalDetailBindingImpl, each only when its own
        // tag matches.
        case  LAYOUT_ITEMRENTFEE: {
          if ("layout/item_rent_fee_0".equals(tag)) {
            return new StatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTFEEHEADER: {
          if ("layout/item_rent_fee_header_0".equals(tag)) {
            return new RentalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_fee_header is invalid. Received: " + tag);
        }
        // The repair fee row and its header (case 50) follow the same pairing as the rent fee
        // cases, each checking a tag built from its own resource name.
        case  LAYOUT_ITEMREPAIRFEE: {
          if ("layout/item_repair_fee_0".equals(tag)) {
            return new ItemRepairFeeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRFEEHEADER: {
          if ("layout/item_repair_fee_header_0".equals(tag)) {
            return new TotalRepairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_fee_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new OrderListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        // The compared tag is built from the resource name item_tatal exactly as it appears in
        // R.layout. Only the constant's value, 52, links this case to the entry in layoutIds.
        case  LAYOUT_ITEMTOTAL: {
          if ("layout/item_tatal_0".equals(tag)) {
            return new ItemTotalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tatal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTEMPTY: {
          if ("layout/layout_report_empty_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_empty is invalid. Received: " + tag);
        }
        // This is the last of the 54 cases. Every case returns or throws, and layoutIds holds only
        // values 1 to 54, so the switch never falls through for an id that passed the positive
        // check.
        case  LAYOUT_LAYOUTUNPAIDINFO: {
          if ("layout/layout_unpaid_info_0".equals(tag)) {
            return new SettleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_unpaid_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds, since every known id ends in a return
    // or a throw inside the switch.
    return null;
  }

  /**
   * Overload for layouts with several root views. A null or empty array gives null at once. For a
   * registered layout id, a missing tag on the first view still throws RuntimeException. Every
   * path that does not throw returns null, because no case here builds a binding from several
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No merged layouts exist here; only the tag of the first view is validated
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutIds table and zero default as the single-view overload, so an
    // unregistered id skips the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers of this overload always get null from
    // this mapper.
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout id. Both a null tag and an unknown tag give 0,
   * the same "not mine" value layoutIds gives. Example: "layout/item_report_0" returns
   * R.layout.item_report, which getDataBinder maps to 51 and then builds an OrderListItemBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the lookup means a null tag never causes the LayoutTags holder class to be
    // loaded.
    if (tag == null) {
      return 0;
    }
    // This reads LayoutTags for the first time, so Java initializes the holder class and fills its
    // map on the first call with a non-null tag, not when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // The null test must come before unboxing. Returning tmpVal straight from an int method would
    // unbox null and throw NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A holder class whose static map is built only when getLayoutId first needs it. The JVM runs
   * its static block once under the class-initialization lock, so threads calling getLayoutId
   * together see the map only after all entries are in.
   */
  private static class LayoutTags {
    /**
     * Keys are the exact root tag strings that the switch compares, and values are R.layout ids,
     * the reverse of the tag check in getDataBinder. The map is filled once below and only read
     * afterwards.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(54);
    static {
      // Each key must match, character for character, the literal tested in the matching switch
      // case. Otherwise getLayoutId could return an id whose case then rejects that same tag with
      // IllegalArgumentException.
      tagToLayoutId.put("layout/activity_approve_enterprise_0", R.layout.activity_approve_enterprise);
      tagToLayoutId.put("layout/activity_artificial_fee_0", R.layout.activity_artificial_fee);
      tagToLayoutId.put("layout/activity_bill_0", R.layout.activity_bill);
      tagToLayoutId.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      tagToLayoutId.put("layout/activity_damage_info_0", R.layout.activity_damage_info);
      tagToLayoutId.put("layout/activity_edit_issue_0", R.layout.activity_edit_issue);
      tagToLayoutId.put("layout/activity_edit_receipt_0", R.layout.activity_edit_receipt);
      tagToLayoutId.put("layout/activity_enterprise_info_0", R.layout.activity_enterprise_info);
      tagToLayoutId.put("layout/activity_enterprise_verify_0", R.layout.activity_enterprise_verify);
      tagToLayoutId.put("layout/activity_forgot_pwd_0", R.layout.activity_forgot_pwd);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_order_details_0", R.layout.activity_order_details);
      tagToLayoutId.put("layout/activity_paid_info_0", R.layout.activity_paid_info);
      tagToLayoutId.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      tagToLayoutId.put("layout/activity_payment_method_0", R.layout.activity_payment_method);
      tagToLayoutId.put("layout/activity_pre_order_details_0", R.layout.activity_pre_order_details);
      tagToLayoutId.put("layout/activity_project_info_0", R.layout.activity_project_info);
      tagToLayoutId.put("layout/activity_publish_0", R.layout.activity_publish);
      tagToLayoutId.put("layout/activity_setting_0", R.layout.activity_setting);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_table_list_0", R.layout.activity_table_list);
      tagToLayoutId.put("layout/activity_trade_info_0", R.layout.activity_trade_info);
      tagToLayoutId.put("layout/activity_unpaid_info_0", R.layout.activity_unpaid_info);
      tagToLayoutId.put("layout/activity_user_tobe_sign_0", R.layout.activity_user_tobe_sign);
      tagToLayoutId.put("layout/dialog_objection_0", R.layout.dialog_objection);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_project_info_0", R.layout.fragment_project_info);
      tagToLayoutId.put("layout/fragment_report_0", R.layout.fragment_report);
      tagToLayoutId.put("layout/header_edit_0", R.layout.header_edit);
      tagToLayoutId.put("layout/item_artificial_fee_0", R.layout.item_artificial_fee);
      tagToLayoutId.put("layout/item_bill_paid_0", R.layout.item_bill_paid);
      tagToLayoutId.put("layout/item_bill_unpaid_0", R.layout.item_bill_unpaid);
      tagToLayoutId.put("layout/item_bill_unpaid_info_0", R.layout.item_bill_unpaid_info);
      tagToLayoutId.put("layout/item_edit_amount_0", R.layout.item_edit_amount);
      tagToLayoutId.put("layout/item_edit_sort_0", R.layout.item_edit_sort);
      tagToLayoutId.put("layout/item_financial_statements_0", R.layout.item_financial_statements);
      tagToLayoutId.put("layout/item_header_edit_0", R.layout.item_header_edit);
      tagToLayoutId.put("layout/item_home_first_0", R.layout.item_home_first);
      tagToLayoutId.put("layout/item_home_secondary_0", R.layout.item_home_secondary);
      tagToLayoutId.put("layout/item_home_third_0", R.layout.item_home_third);
      tagToLayoutId.put("layout/item_image_grid_layout_0", R.layout.item_image_grid_layout);
      tagToLayoutId.put("layout/item_material_info_0", R.layout.item_material_info);
      tagToLayoutId.put("layout/item_material_report_0", R.layout.item_material_report);
      tagToLayoutId.put("layout/item_message_0", R.layout.item_message);
      tagToLayoutId.put("layout/item_pre_order_logistics_allot_0", R.layout.item_pre_order_logistics_allot);
      tagToLayoutId.put("layout/item_publish_0", R.layout.item_publish);
      tagToLayoutId.put("layout/item_rent_fee_0", R.layout.item_rent_fee);
      tagToLayoutId.put("layout/item_rent_fee_header_0", R.layout.item_rent_fee_header);
      tagToLayoutId.put("layout/item_repair_fee_0", R.layout.item_repair_fee);
      tagToLayoutId.put("layout/item_repair_fee_header_0", R.layout.item_repair_fee_header);
      tagToLayoutId.put("layout/item_report_0", R.layout.item_report);
      // The key keeps the resource name item_tatal as in R.layout and the switch literal, so the
      // tag from this layout's root round-trips to id 52 and an ItemTotalBinding.
      tagToLayoutId.put("layout/item_tatal_0", R.layout.item_tatal);
      tagToLayoutId.put("layout/layout_report_empty_0", R.layout.layout_report_empty);
      // This is the last of 54 entries, one for each local layout constant, so every tag
      // getDataBinder accepts can also be turned back into its layout id.
      tagToLayoutId.put("layout/layout_unpaid_info_0", R.layout.layout_unpaid_info);
    }
  }
}
