/*
 * Builds one material release or receipt order, either new or loaded for editing, and sends it to
 * the server. In edit mode, onCreate reads a PreOrderDetailResults from the intent extras and asks
 * MiscApi for the material tree. showMaterials then fills the form, the grouped list and the
 * request lines from that order. Picker callbacks in onClick write codes into one shared
 * MaterialBody, and EditIssueActivity is started to pick amounts. Edited trees come back through
 * the Otto SaveEditEvent handler, which rebuilds the display groups and the request lines. The
 * toolbar submit runs validateSubmit and then calls uploadMaterial when orderDetail is null, or
 * updateMaterial when it is set.
 */
package com.melvetix.xingcustomer.ui.publish;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.squareup.otto.Subscribe;

import com.belvalin.android.library.basic.convert.ColorUtils;
import com.belvalin.android.library.basic.convert.DateUtils;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.PrefUtils;
import com.belvalin.android.library.basic.convert.ReportCodeConverter;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.listener.ActionCallback;
import com.belvalin.android.library.basic.listener.ResultCallback;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.BaseActivity;
import com.melvetix.common.entity.body.MaterialBody;
import com.melvetix.common.entity.original.MaterialInfo;
import com.melvetix.common.entity.original.PreOrderDetailResults;
import com.melvetix.common.entity.original.ProjectResults;
import com.melvetix.common.api2.MaterialApi;
import com.melvetix.common.api2.MiscApi;
import com.melvetix.common.api2.OrderApi;
import com.melvetix.common.view2.MaterialListView;
import com.melvetix.common.view2.ProjectView;
import com.melvetix.common.view2.RetryView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.RecordDetailBinding;
import com.melvetix.xingcustomer.entity.event.OrderEvent;
import com.melvetix.xingcustomer.entity.event.SaveEditEvent;
import com.melvetix.xingcustomer.DropdownOptions;
import com.melvetix.xingcustomer.manager.UserSessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The API singletons are handed this activity, which implements their view interfaces, so results
 * arrive in showProject, showMaterials and showRetry.
 */
public class PublishActivity extends BaseActivity implements View.OnClickListener, ProjectView, RetryView, MaterialListView {
    RecordDetailBinding binding;
    PublishAdapter adapter;

    /**
     * Set only from the intent extras in onCreate. Null means a new order; it then picks create
     * over update on submit and picks the preference key removed in showRetry.
     */
    PreOrderDetailResults orderDetail;
    /**
     * Tree of up to three levels (top node, child, grandchild), replaced wholesale by
     * showMaterials and by SaveEditEvent. Every node's childList must be non-null, because all the
     * walks call size() on it.
     */
    public List<MaterialInfo> materialList = new ArrayList<>();
    /**
     * Request lines sent as omsMaterialReleaseItemReqs. validateSubmit refuses to submit while
     * this list is empty.
     */
    public List<MaterialBody.OmsMaterialReleaseItemReqsBean> materialReleaseItems = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter each time; it is cleared and refilled in
     * place rather than replaced.
     */
    public List<MaterialInfo> displayList = new ArrayList<>();
    /**
     * Filled only by showMaterials: pcode holds the order's type id, code holds the material code,
     * and totalAmt holds the amount to copy back into the tree.
     */
    public List<MaterialInfo> selectedMaterials = new ArrayList<>();
    List<ProjectResults.ItemVOSBean> projectItems = new ArrayList<>();
    /**
     * Every field is a string code written by the picker callbacks and by bindOrderDetail; an
     * empty or null field counts as "not chosen" in validateSubmit.
     */
    private MaterialBody materialBody = new MaterialBody();
    private String markType;
    /**
     * Read once in onCreate. Branches test for 2, 3 and 4, and any other value takes the else
     * paths.
     */
    private int userType;

    /**
     * 根据物资信息生成发料单
     */
    public void buildReleaseItems(List<MaterialInfo> materialList) {
        // Flattens the tree to its leaves. A child with grandchildren contributes only the
        // grandchildren, not itself, and levels below the third are never visited.
        List<MaterialInfo> leaves = new ArrayList<>();
        for (MaterialInfo materialInfo : materialList) {
            if (materialInfo.childList.size() > 0) {
                List<MaterialInfo> childLeaves = new ArrayList<>();
                for (MaterialInfo materialInfo2 : materialInfo.childList) {
                    if (materialInfo2.childList.size() > 0) {
                        for (MaterialInfo materialInfo3 : materialInfo2.childList) {
                            childLeaves.add(materialInfo3);
                        }
                    } else {
                        childLeaves.add(materialInfo2);
                    }
                }
                leaves.addAll(childLeaves);
            } else {
                leaves.add(materialInfo);
            }
        }

        // Only leaves with a non-empty totalAmt become request lines. For example, top A with
        // children B (grandchildren C1 with "5", C2 with "") and D ("3") gives leaves C1, C2, D,
        // and only C1 and D survive.
        List<MaterialInfo> sources = new ArrayList<>();
        for (MaterialInfo leaf : leaves) {
            if (!TextUtils.isEmpty(leaf.totalAmt)) {
                sources.add(leaf);
            }
        }

        // Cleared first, so each call replaces the request lines rather than adding to them.
        materialReleaseItems.clear();
        for (MaterialInfo model : sources) {
            MaterialBody.OmsMaterialReleaseItemReqsBean item = new MaterialBody.OmsMaterialReleaseItemReqsBean();
            // The amount is copied as a string, and the leaf's accountFlag is sent as the unit.
            item.totalAmt = "" + model.totalAmt;
            item.unit = model.accountFlag;
            item.materialName = model.name;
            item.materialCode = model.code;
            materialReleaseItems.add(item);
        }
    }

    /**
     * 创建发料单准备
     */
    public void submitCreate(MaterialBody material) {
        MaterialApi.getInstance().uploadMaterial(this, material);
    }

    /**
     * 展示数据
     */
    public void bindOrderDetail() {
        // Only userType 4 has a report type taken from dateType and a project. The other types
        // show cusBusType (userType 3 only) and use different receive/send labels.
        if (userType == 4) {
            String reportType = materialBody.dateType = orderDetail.dateType;
            // Integer.valueOf throws NumberFormatException when dateType is null or not numeric,
            // so the order must carry a numeric dateType for this user type.
            String name = ReportCodeConverter.getReportTypeName(Integer.valueOf(reportType));
            ViewUtils.setTextWithCursor(binding.tvReportType, name);

            materialBody.receiveSendType = String.valueOf(orderDetail.receiveSendType);
            // receiveSendType 1 selects the first label and any other value the second; the code
            // is also stored as a string for later comparison with "1".
            ViewUtils.setTextWithCursor(binding.tvDispatcherType, orderDetail.receiveSendType == 1 ? "发料" : "收料");

            materialBody.projectId = orderDetail.projectId;
            ViewUtils.setTextWithCursor(binding.tvProject, orderDetail.projectName);
        } else {
            // cusBusType 1 selects the first label and any other value the second.
            if (userType == 3) {
                materialBody.cusBusType = String.valueOf(orderDetail.cusBusType);
                ViewUtils.setTextWithCursor(binding.tvReportType, orderDetail.cusBusType == 1 ? "调拨" : "暂存");
            }
            materialBody.receiveSendType = String.valueOf(orderDetail.receiveSendType);
            ViewUtils.setTextWithCursor(binding.tvDispatcherType, orderDetail.receiveSendType == 1 ? "出库" : "入库");
        }


        // The chained assignment stores the date in the request and shows the same text.
        String reportDate = materialBody.releaseDate = orderDetail.releaseDate;
        ViewUtils.setTextWithCursor(binding.tvDate, reportDate);

        materialBody.expressType = String.valueOf(orderDetail.expressType);
        ViewUtils.setTextWithCursor(binding.tvLogistics, orderDetail.expressType == 1 ? "云帆派车" : "客户或项目派车");

        ViewUtils.setTextWithCursor(binding.tvRemark, orderDetail.remark);
        // String concatenation turns planTon into text, and validateSubmit later reads that text
        // back as the weight.
        ViewUtils.setTextWithCursor(binding.tvWeight, orderDetail.planTon + "");

        // Setting id lets the update request identify the existing order.
        materialBody.id = orderDetail.orderId;

        // displayList has already been filled by showMaterials, the only caller, before this runs.
        adapter.setData(displayList);
    }

    /**
     * 编辑发料单准备
     */
    public void submitUpdate(MaterialBody material) {
        MaterialApi.getInstance().updateMaterial(this, material);
    }

    @Subscribe
    public void SaveEditEvent(SaveEditEvent event) {
        // Adopts the tree sent with the event as the new source for both the display and the
        // request lines.
        materialList = event.materialList;
        // Marks every leaf that has an amount as edited, choosing leaves the same way as
        // buildReleaseItems. Flags are only ever set to true here, never cleared.
        for (MaterialInfo materialInfo1 : materialList) {
            if (materialInfo1.childList.size() > 0) {
                for (MaterialInfo materialInfo2 : materialInfo1.childList) {
                    if (materialInfo2.childList.size() > 0) {
                        for (MaterialInfo materialInfo3 : materialInfo2.childList) {
                            if (!TextUtils.isEmpty(materialInfo3.totalAmt)) {
                                materialInfo3.isEdit = true;
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(materialInfo2.totalAmt)) {
                            materialInfo2.isEdit = true;
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(materialInfo1.totalAmt)) {
                    materialInfo1.isEdit = true;
                }
            }
        }
        // Display and request lines are rebuilt from the same tree; neither step depends on the
        // other's output.
        rebuildDisplayList(materialList);
        buildReleaseItems(materialList);
    }

    @Override
    public void showMaterials(List<MaterialInfo> models) {
        // The server's tree becomes materialList, and the order's saved lines are merged into it
        // below.
        materialList = models;
        // One display group per material type of the order: the group code is the type id and the
        // children are that type's saved lines.
        for (PreOrderDetailResults.MaterialTypeVOSBean bean : orderDetail.materialTypeVOS) {
            MaterialInfo info = new MaterialInfo();
            info.name = bean.materialTypeName;
            info.code = String.valueOf(bean.typeId);
            info.childList = new ArrayList<>();
            for (PreOrderDetailResults.MaterialTypeVOSBean.DetailItemVOSBean item : bean.detailItemVOS) {
                MaterialInfo child = new MaterialInfo();
                child.name = item.materialName;
                child.code = item.materialCode;
                child.totalAmt = item.totalAmt + "";
                child.accountFlag = item.unit;
                info.childList.add(child);

                // Appended without clearing, so the request lines start from the order's saved
                // items before any edit arrives.
                MaterialBody.OmsMaterialReleaseItemReqsBean model = new MaterialBody.OmsMaterialReleaseItemReqsBean();
                model.totalAmt = "" + item.totalAmt;
                model.unit = item.unit;
                model.materialName = item.materialName;
                model.materialCode = item.materialCode;
                materialReleaseItems.add(model);

                // Records the type id as pcode so the matching loop below can locate the top node
                // for outbound orders.
                MaterialInfo materialInfo = new MaterialInfo();
                materialInfo.totalAmt = "" + item.totalAmt;
                materialInfo.pcode = String.valueOf(item.typeId);
                materialInfo.name = item.materialTypeName;
                materialInfo.code = item.materialCode;
                selectedMaterials.add(materialInfo);
            }

            displayList.add(info);
        }
        // Must run before the matching loop, because the loop reads materialBody.receiveSendType,
        // which bindOrderDetail sets.
        bindOrderDetail();

        for (MaterialInfo selected : selectedMaterials) {
            //外部一级
            for (MaterialInfo materialInfo1 : materialList) {
                // With receiveSendType "1", a selection with pcode "12" and code "M01" matches top
                // node "12" and then its leaf "M01". Otherwise the top node's own code must equal
                // "M01", and then either it is that leaf or its children are searched for "M01".
                if (materialInfo1.code.equals("1".equals(materialBody.receiveSendType) ? selected.pcode : selected.code)) {
                    if (materialInfo1.childList.size() > 0) {
                        //内部二级
                        for (MaterialInfo materialInfo2 : materialInfo1.childList) {
                            if (materialInfo2.childList.size() > 0) {
                                //内部三级
                                for (MaterialInfo materialInfo3 : materialInfo2.childList) {
                                    if (selected.code.equals(materialInfo3.code)) {
                                        materialInfo3.totalAmt = selected.totalAmt;
                                        materialInfo3.isEdit = true;
                                    }
                                }
                            } else {
                                if (selected.code.equals(materialInfo2.code)) {
                                    materialInfo2.totalAmt = selected.totalAmt;
                                    materialInfo2.isEdit = true;
                                }
                            }
                        }
                    } else {
                        if (selected.code.equals(materialInfo1.code)) {
                            materialInfo1.totalAmt = selected.totalAmt;
                            materialInfo1.isEdit = true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showRetry(String result) {
        // A new order clears the entry keyed by its direction label, while an existing order
        // clears the entry keyed by its orderId; btn_edit reads that orderId entry. For a new
        // order, receiveSendType must be non-null here.
        PrefUtils.remove(this,
                orderDetail == null ? (materialBody.receiveSendType.equals("1") ? "发料" : "收料") : orderDetail.orderId);
        // Posts OrderEvent on the bus before closing, so registered subscribers are notified of
        // the change.
        EventBusManager.getInstance().post(new OrderEvent());
        finish();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_publish;
    }

    @Override
    public int getPageMode() {
        return 2;
    }

    public void rebuildDisplayList(List<MaterialInfo> materialList) {
        // Cleared first, so a top node that no longer has any amounts disappears from the list.
        displayList.clear();
        //整理输出格式
        for (MaterialInfo materialInfo1 : materialList) {
            List<MaterialInfo> materialInfo2s = new ArrayList<>();
            // A top node without children is shown, inside a group of its own name, only when it
            // has an amount itself.
            if (materialInfo1.childList.size() == 0) {
                if (!TextUtils.isEmpty(materialInfo1.totalAmt)) {
                    materialInfo2s.add(materialInfo1);
                }
            } else {
                // With search false, only direct children with amounts are shown, and
                // grandchildren are not examined.
                if (!materialInfo1.search && materialInfo1.childList.size() > 0) {
                    for (MaterialInfo materialInfo2 : materialInfo1.childList) {
                        if (!TextUtils.isEmpty(materialInfo2.totalAmt)) {
                            materialInfo2s.add(materialInfo2);
                        }
                    }
                } else {
                    // With search true, only grandchildren with amounts are shown, skipping the
                    // second level entirely.
                    if (materialInfo1.search && materialInfo1.childList.size() > 0) {
                        for (MaterialInfo materialInfo2 : materialInfo1.childList) {
                            for (MaterialInfo materialInfo3 : materialInfo2.childList) {
                                if (!TextUtils.isEmpty(materialInfo3.totalAmt)) {
                                    materialInfo2s.add(materialInfo3);
                                }
                            }
                        }
                    }
                }
            }

            // Groups with no entries are dropped. Each group is a new MaterialInfo carrying only
            // the top node's name, so its code and amount stay unset.
            if (materialInfo2s.size() > 0) {
                MaterialInfo model = new MaterialInfo();
                model.name = materialInfo1.name;
                model.childList = materialInfo2s;
                displayList.add(model);
            }
        }
        adapter.setData(displayList);
    }

    public void loadMarkTypes() {
        // The project list arrives in showProject and feeds the tv_project picker.
        OrderApi.getInstance().loadProjects(this);
    }

    public void loadOutboundReport(String markType) {
        MiscApi.getInstance().loadMaterials(this, markType);
    }

    public void loadInboundReport(String markType) {
        MiscApi.getInstance().loadMaterialTypes(this, markType);
    }

    public boolean validateSubmit() {
        // userType 2 needs no report type, userType 3 needs cusBusType, and every other type needs
        // dateType.
        if (userType != 2) {
            if (userType == 3) {
                if (TextUtils.isEmpty(materialBody.cusBusType)) {
                    SystemManager.getInstance().showToast(getActivity(), "请选择报料单类型");
                    return false;
                }
            } else if (TextUtils.isEmpty(materialBody.dateType)) {
                SystemManager.getInstance().showToast(getActivity(), "请选择报料单类型");
                return false;
            }
        }
        // Checks run in a fixed order, and only the first missing field gets a toast; the project
        // is required only for userType 4.
        if (TextUtils.isEmpty(materialBody.receiveSendType)) {
            SystemManager.getInstance().showToast(getActivity(), "请选择收发料类型");
        } else if (TextUtils.isEmpty(materialBody.releaseDate)) {
            SystemManager.getInstance().showToast(getActivity(), "请选择收发料日期");
        } else if (userType == 4 && TextUtils.isEmpty(materialBody.projectId)) {
            SystemManager.getInstance().showToast(getActivity(), "请选择项目信息");
        } else if (TextUtils.isEmpty(materialBody.expressType)) {
            SystemManager.getInstance().showToast(getActivity(), "请选择物流提供");
        } else if (TextUtils.isEmpty(binding.tvWeight.getText().toString())) {
            // tvWeight holds the planned tonnage that is submitted as planTon.
            SystemManager.getInstance().showToast(getActivity(), "请预估吨位");
        } else {
            // Release lines come from showMaterials or from an edit event, so an order whose
            // materials were never edited cannot pass.
            if (materialReleaseItems == null || materialReleaseItems.size() == 0) {
                SystemManager.getInstance().showToast(getActivity(), "请编辑物资报料信息");
            } else {
                return true;
            }
        }
        // Reached after any toast in the chain above.
        return false;
    }

    @Override
    public void onClick(View v) {
        ResultCallback<String> callback;
        ActionCallback action;
        String title;
        List<String> items;
        switch (v.getId()) {
            case R.id.tv_report_type:
                // userType 3 picks from one option list and all others from another, and each
                // picker maps the chosen label to a code.
                items = new ArrayList<>();
                if (userType == 3) {
                    items = Arrays.asList(DropdownOptions.allocateTemporaryItems);
                } else {
                    items = Arrays.asList(DropdownOptions.reportFormItems);
                }

                callback = selected -> {
                    ViewUtils.setTextWithCursor(binding.tvReportType, selected);
                    if (userType == 3) {
                        materialBody.cusBusType = ReportCodeConverter.getAllocationStatusCode(selected);
                    }
                    if (userType == 4) {
                        // Changing the report type also clears the date, because the date picker
                        // offered for userType 4 depends on dateType.
                        materialBody.dateType = ReportCodeConverter.getReportTypeCode(selected);
                        //日期清空
                        materialBody.releaseDate = "";
                        ViewUtils.setTextWithCursor(binding.tvDate, "");
                    }
                };
                action = () -> {
                };
                title = "报料单类型";
                ViewUtils.showSinglePicker(this, items, title, callback, action);
                break;
            case R.id.tv_dispatcher_type:
                // Once materials exist, the direction cannot be picked directly. The second dialog
                // handler wipes the lists and the direction, so a later tap opens the picker
                // again.
                if (materialList.size() > 0) {
                    ViewUtils.showConfirmDialog(this, "修改收发料类型，物资报料信息将清空", v1 -> {

                    }, v1 -> {
                        materialList.clear();
                        materialReleaseItems.clear();
                        displayList.clear();
                        adapter.setData(displayList);

                        ViewUtils.setTextWithCursor(binding.tvDispatcherType, "");
                        // Must run before receiveSendType is blanked, because the preference key
                        // is derived from it.
                        PrefUtils.remove(this, materialBody.receiveSendType.equals("1") ? "发料" : "收料");
                        materialBody.receiveSendType = "";

                    });
                } else {
                    // userType 4 and the other types use different option lists, but both map the
                    // label through getStockOperationCode.
                    if (userType == 4) {
                        items = Arrays.asList(DropdownOptions.sendReceiveItems);
                        callback = selected -> {
                            ViewUtils.setTextWithCursor(binding.tvDispatcherType, selected);
                            materialBody.receiveSendType = ReportCodeConverter.getStockOperationCode(selected);
                        };
                        action = () -> {
                        };
                        title = "收发料类型";
                        ViewUtils.showSinglePicker(this, items, title, callback, action);
                    } else {
                        items = Arrays.asList(DropdownOptions.outInItems);
                        callback = selected -> {
                            ViewUtils.setTextWithCursor(binding.tvDispatcherType, selected);
                            materialBody.receiveSendType = ReportCodeConverter.getStockOperationCode(selected);
                        };
                        action = () -> {
                        };
                        title = "出入库类型";
                        ViewUtils.showSinglePicker(this, items, title, callback, action);
                    }
                }
                break;
            case R.id.tv_date:
                // userType 4 picks a day, one of two week ranges, or one of two months, depending
                // on dateType; the other types always pick a day.
                if (userType == 4) {
                    if (TextUtils.isEmpty(materialBody.dateType)) {
                        SystemManager.getInstance().showToast(getActivity(), "请选择报料单类型");
                    } else {
                        if ("1".equals(materialBody.dateType)) {//1：日报  2：周报  3：月报
                            ViewUtils.showDatePicker(this, "收发料日期", 2019, 2039, (picker, date) -> {
                                ViewUtils.setTextWithCursor(binding.tvDate, DateUtils.formatDate(date, "yyyy-MM-dd"));
                                materialBody.releaseDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                            }, () -> {
                            });
                        } else if ("2".equals(materialBody.dateType)) {
                            items = new ArrayList<>();
                            // Offers two ranges, each built from two getWeekDate calls, with both
                            // ends shifted by one between the first and second option.
                            items.add(DateUtils.getWeekDate(-1, 6) + "～" + DateUtils.getWeekDate(0, 5));
                            items.add(DateUtils.getWeekDate(0, 6) + "～" + DateUtils.getWeekDate(1, 5));

                            callback = selected -> {
                                ViewUtils.setTextWithCursor(binding.tvDate, selected);
                                materialBody.releaseDate = selected;
                            };

                            action = () -> {
                            };

                            ViewUtils.showSinglePicker(this, items, "收发料日期", callback, action);
                        } else {
                            items = new ArrayList<>();
                            // Offers the months at offsets 0 and 1.
                            items.add(DateUtils.getMonthOffset(0));
                            items.add(DateUtils.getMonthOffset(1));

                            callback = selected -> {
                                ViewUtils.setTextWithCursor(binding.tvDate, selected);
                                materialBody.releaseDate = selected;
                            };

                            action = () -> {
                            };

                            ViewUtils.showSinglePicker(this, items, "收发料日期", callback, action);
                        }
                    }
                } else {//报料单类型是日报
                    ViewUtils.showDatePicker(this, "收发料日期", 2019, 2039, (picker, date) -> {
                        ViewUtils.setTextWithCursor(binding.tvDate, DateUtils.formatDate(date, "yyyy-MM-dd"));
                        materialBody.releaseDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                    }, () -> {
                    });
                }
                break;
            case R.id.tv_project:
                // As with the direction, existing materials must be cleared before a project can
                // be picked; projectId itself is left unchanged.
                if (materialList.size() > 0) {
                    ViewUtils.showConfirmDialog(this, "修改项目信息，物资报料信息将清空", v1 -> {

                    }, v1 -> {
                        materialList.clear();
                        materialReleaseItems.clear();
                        displayList.clear();
                        adapter.setData(displayList);
                        PrefUtils.remove(this, materialBody.receiveSendType.equals("1") ? "发料" : "收料");
                    });
                } else {
                    // Picks from projectItems, which stays empty until showProject has delivered
                    // the list.
                    ResultCallback<ProjectResults.ItemVOSBean> projectCallback = selected -> {
                        ViewUtils.setTextWithCursor(binding.tvProject, selected.htName);
                        materialBody.projectId = selected.htCode;
                        // userType 4 takes markType from the chosen project, and other types take
                        // it from the login info.
                        markType = userType == 4 ? selected.markType : UserSessionManager.getInstance().getLoginInfo().realmGet$marktype();
                    };
                    action = () -> {
                    };
                    title = "项目信息";
                    ViewUtils.showSinglePicker(this, projectItems, title, projectCallback, action);
                }
                break;
            case R.id.tv_logistics:
                items = Arrays.asList(DropdownOptions.dispatchTypeItems);
                callback = selected -> {
                    ViewUtils.setTextWithCursor(binding.tvLogistics, selected);
                    materialBody.expressType = ReportCodeConverter.getDispatchTypeCode(selected);
                };
                action = () -> {
                };
                title = "物流提供";
                ViewUtils.showSinglePicker(this, items, title, callback, action);
                break;
            case R.id.btn_edit:
                // Editing needs a direction, plus a project for userType 4.
                if (TextUtils.isEmpty(materialBody.receiveSendType)) {
                    SystemManager.getInstance().showToast(getActivity(), "请选择收发料类型");
                } else if (TextUtils.isEmpty(materialBody.projectId) && userType == 4) {
                    SystemManager.getInstance().showToast(getActivity(), "请选择项目信息");
                } else {
                    Bundle data = new Bundle();
                    if (orderDetail != null) {
                        // receiveSendType is parsed as an int, so it must be numeric at this
                        // point.
                        if (orderDetail.receiveSendType == Integer.parseInt(materialBody.receiveSendType)) {
                            data.putString("orderId", orderDetail.orderId);
                            // The current tree is passed only when the direction still matches the
                            // saved order and no preference string is stored under its orderId.
                            if (TextUtils.isEmpty(PrefUtils.getString(this, orderDetail.orderId))) {
                                data.putParcelableArrayList("materialList", (ArrayList<? extends Parcelable>) materialList);
                            }
                        }
                    }
                    // markType and the direction are always passed, even for new orders.
                    data.putString("markType", markType);
                    data.putString("receiveSendType", materialBody.receiveSendType);
                    NavigationUtils.startActivity(this, EditIssueActivity.class, data);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any load starts, so a SaveEditEvent posted later reaches
        // SaveEditEvent.
        EventBusManager.getInstance().register(this);

        binding = (RecordDetailBinding) getBindView();

        setToolBarTitle(getString(R.string.publish_title));

        // Read before the menu and the click listeners are set up; those handlers branch on it.
        userType = UserSessionManager.getInstance().getLoginInfo().realmGet$userType();
        setToolBarMenu(R.menu.menu_submit, menuItem -> {
            if (menuItem.getItemId() == R.id.menu_submit) {
                if (validateSubmit()) {
                    // Types other than 4 have no report type picker for dateType, so submit sends
                    // "1".
                    if (userType != 4) {
                        materialBody.dateType = "1";
                    }
                    materialBody.planTon = binding.tvWeight.getText().toString();
                    materialBody.remark = binding.tvRemark.getText().toString();
                    // The request takes the current list reference, so whatever the list holds at
                    // submit time is what gets sent.
                    materialBody.omsMaterialReleaseItemReqs = materialReleaseItems;
                    if (orderDetail == null) {//新建发料单
                        submitCreate(materialBody);
                    } else {//编辑已填写的发料单
                        submitUpdate(materialBody);
                    }
                }
            }
            // Returns false for every menu item, including submit.
            return false;
        });

        adapter = new PublishAdapter(this);
        binding.materialRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.materialRecycler.addDivider(ColorUtils.getDividerColor(), 1);
        binding.materialRecycler.setNestedScrollingEnabled(false);
        binding.materialRecycler.setAdapter(adapter);
        // Binds the empty list now; later rebuilds fill the same instance.
        adapter.setData(displayList);

        // userType 2 gets a fixed label, no arrow and no click listener, which matches
        // validateSubmit skipping the report type check for it.
        if (userType == 2) {
            binding.tvReportType.setText("入驻客户报料");
            binding.tvReportType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            binding.tvReportType.setOnClickListener(this);
        }
        binding.tvDispatcherType.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.tvProject.setOnClickListener(this);
        binding.tvLogistics.setOnClickListener(this);
        binding.btnEdit.setOnClickListener(this);

        // The project row is shown, and the project list loaded, only for userType 4.
        if (userType == 4) {
            loadMarkTypes();
            ViewUtils.setVisible(binding.llProject, true);
        } else {
            ViewUtils.setVisible(binding.llProject, false);
        }

        //如果为空，则表示新建  不为空则表示编辑发料单
        if (getIntent().getExtras() != null) {
            // Any extras at all are treated as edit mode, so the "OrderDetails" parcelable must be
            // present.
            PreOrderDetailResults detailResults = getIntent().getExtras().getParcelable("OrderDetails");
            orderDetail = detailResults;
            int receiveSendType = detailResults.receiveSendType;//收发料类型
            markType = detailResults.markType;
            // receiveSendType 1 loads through loadMaterials, anything else through
            // loadMaterialTypes. Both answer in showMaterials.
            if (receiveSendType == 1) {//出库
                loadOutboundReport(markType);
            } else {//入库
                loadInboundReport(markType);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the same bus instance registered in onCreate.
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void showProject(ProjectResults results) {
        projectItems = results.itemVOS;
    }
}
