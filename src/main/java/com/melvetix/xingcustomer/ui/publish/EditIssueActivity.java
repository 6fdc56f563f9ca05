/*
 * Edits material amounts for an issue or receipt sheet, held as a tree of MaterialInfo. onCreate
 * reads the sheet type and order from the intent and takes the list from saved preferences or from
 * the intent. When neither yields data, it loads the list through MiscApi, and that result arrives
 * in showMaterials. refreshViews fills the category list, the header grid and the amount list, and
 * its click listeners set sortPosition and childPosition, which onAmountChanged uses to write each
 * edited amount back into the tree. Saving, from the menu or the exit dialog, stores the list as
 * JSON under the orderId, or under "发料" or "收料" when there is none, and posts a SaveEditEvent.
 */
package com.melvetix.xingcustomer.ui.publish;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.ColorUtils;
import com.belvalin.android.library.basic.convert.PrefUtils;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.melvetix.common.api2.MiscApi;
import com.melvetix.common.entity.original.MaterialInfo;
import com.melvetix.common.utils.GridSpacingDecoration;
import com.melvetix.common.view2.MaterialListView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.GridItemBinding;
import com.melvetix.xingcustomer.binding.SortAmountBaseBinding;
import com.melvetix.xingcustomer.entity.event.SaveEditEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：编辑发料/收料单
 */

public class EditIssueActivity extends BasicActivity implements MaterialListView, AmountEditAdapter.AmountChangeListener {

    SortAmountBaseBinding binding;
    SortAdapter sortAdapter;
    AmountEditAdapter materialAdapter;
    HeaderEditAdapter gridAdapter;
    GridItemBinding headerBinding;

    int sendType;
    String orderId;
    String markType;

    /**
     * 当前选中侧分类
     */
    private int sortPosition = 0;
    /**
     * Index of the selected grid entry inside the selected category; it is reset to 0 whenever a
     * category is picked.
     */
    private int childPosition = 0;
    /**
     * Top-level categories. An entry with search true has grid children that each hold the
     * editable items, and one with search false has its children edited directly. One with no
     * children is itself the single editable row.
     */
    public List<MaterialInfo> materialList = new ArrayList<>();

    @Override
    public void showMaterials(List<MaterialInfo> results) {
        this.materialList = results;

        refreshViews();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_edit_issue;
    }

    /**
     * Requires a non-empty materialList and first shows category 0; the click listeners are
     * attached again on each call.
     */
    public void refreshViews() {
        //设置分类列表
        sortAdapter.setData(materialList);
        //设置筛选后的物料列表
        if (materialList.get(0).search) {
            gridAdapter.setData(materialList.get(0).childList);
        } else {
            gridAdapter.items.clear();
            gridAdapter.notifyDataSetChanged();
        }
        //设置单位
        headerBinding.tvUnit.setText("单位：" + (materialList.get(0).childList.size() > 0 ? materialList.get(0).childList.get(0).childList.size() > 0 ? materialList.get(0).childList.get(0).childList.get(0).accountFlag : materialList.get(0).childList.get(0).accountFlag : materialList.get(0).accountFlag));
        //设置物料列表
        if (materialList.get(0).search && materialList.get(0).childList.size() > 0) {
            // Uses the same cases as onAmountChanged: a searched category lists its first grid
            // entry's items and other categories list their children. A childless category lists
            // only itself, as one row for its own totalAmt.
            materialAdapter.setData(materialList.get(0).childList.get(0).childList);
        } else if (!materialList.get(0).search && materialList.get(0).childList.size() > 0) {
            materialAdapter.setData(materialList.get(0).childList);
        } else {
            List<MaterialInfo> list = new ArrayList<>();
            list.add(materialList.get(0));
            materialAdapter.setData(list);
        }

        // Picking a category resets childPosition and the grid selection to 0, so later amount
        // edits land in the first grid entry.
        sortAdapter.setItemClickListener((v, position) -> {
            sortPosition = position;
            childPosition = 0;
            sortAdapter.setDefSelect(position);
            gridAdapter.setDefSelect(0);
            // The unit is the accountFlag of the deepest first item: for a category whose first
            // child holds items x and y it is x's. With no grandchildren it is the first child's,
            // and with no children it is the category's own.
            headerBinding.tvUnit.setText("单位：" + (materialList.get(position).childList.size() > 0 ? materialList.get(position).childList.get(0).childList.size() > 0 ? materialList.get(position).childList.get(0).childList.get(0).accountFlag : materialList.get(position).childList.get(0).accountFlag : materialList.get(position).accountFlag));
            //设置筛选后的物料列表
            if (materialList.get(position).search) {
                gridAdapter.setData(materialList.get(position).childList);
            } else {
                gridAdapter.items.clear();
                gridAdapter.notifyDataSetChanged();
            }
            //设置物料列表
            if (materialList.get(position).search && materialList.get(position).childList.size() > 0) {
                materialAdapter.setData(materialList.get(position).childList.get(0).childList);
            } else if (!materialList.get(position).search && materialList.get(position).childList.size() > 0) {
                materialAdapter.setData(materialList.get(position).childList);
            } else {
                List<MaterialInfo> selfOnly = new ArrayList<>();
                selfOnly.add(materialList.get(position));
                materialAdapter.setData(selfOnly);
            }
        });

        // Picking a grid entry keeps sortPosition and swaps the amount list to that entry's items,
        // or empties the list when the entry has none.
        gridAdapter.setOnItemClickListener((v, position) -> {
            childPosition = position;
            gridAdapter.setDefSelect(position);
            headerBinding.tvUnit.setText("单位：" + (materialList.get(sortPosition).childList.size() > 0 ? materialList.get(sortPosition).childList.get(position).childList.size() > 0 ? materialList.get(sortPosition).childList.get(position).childList.get(0).accountFlag : materialList.get(sortPosition).childList.get(position).accountFlag : materialList.get(sortPosition).accountFlag));
            //设置物料列表
            if (materialList.get(sortPosition).childList.get(position).childList.size() > 0) {
                materialAdapter.setData(materialList.get(sortPosition).childList.get(position).childList);
            } else {
                materialAdapter.items.clear();
                materialAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Writes an edited amount into the tree using the three cases refreshViews used to fill the
     * list, so position indexes the list currently shown. For a searched category with
     * childPosition 2, position 1 sets childList[2].childList[1].totalAmt.
     */
    @Override
    public void onAmountChanged(int position, String amount) {
        if (materialList.get(sortPosition).childList.size() == 0) {
            materialList.get(sortPosition).totalAmt = amount;
        } else if (!materialList.get(sortPosition).search && materialList.get(sortPosition).childList.size() > 0) {
            materialList.get(sortPosition).childList.get(position).totalAmt = amount;
        } else if (materialList.get(sortPosition).search && materialList.get(sortPosition).childList.size() > 0) {
            materialList.get(sortPosition).childList.get(childPosition).childList.get(position).totalAmt = amount;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBusManager.getInstance().register(this);
        binding = (SortAmountBaseBinding) getBindView();

        // The save item stores the whole tree as JSON in preferences, posts it in a SaveEditEvent
        // and closes the screen.
        setToolBarMenu(R.menu.menu_save, item -> {
            switch (item.getItemId()) {
                case R.id.menu_save: {
                    Gson gson = new Gson();
                    PrefUtils.putString(this, !TextUtils.isEmpty(orderId) ? orderId : sendType == 1 ? "发料" : "收料", gson.toJson(materialList));
                    EventBusManager.getInstance().post(new SaveEditEvent(materialList));
                    finish();
                    return true;
                }
            }

            return false;
        });

        // Toolbar back goes through the same leave-or-save dialog as the back key.
        mToolBar.setNavigationOnClickListener(view -> confirmExit());

        // The adapters must exist before any data path runs, since refreshViews, also reached from
        // showMaterials, uses them.
        initViews();

        if (getIntent() != null) {

            // receiveSendType 1 means an issue sheet and any other number a receipt; parseInt
            // throws when the extra is not a numeric string.
            sendType = Integer.parseInt(getIntent().getStringExtra("receiveSendType"));

            setToolBarTitle(sendType == 1 ? getString(R.string.edit_issue_title) : getString(R.string.edit_receipt_title));

            orderId = getIntent().getStringExtra("orderId");
            markType = getIntent().getStringExtra("markType");

            String key;
            // With an orderId, edits saved earlier under that id take precedence over the list
            // passed in the intent; without one, only the saved draft for the sheet type is read.
            if (!TextUtils.isEmpty(orderId)) {
                key = orderId;
                if (TextUtils.isEmpty(PrefUtils.getString(this, key))) {
                    materialList = getIntent().getParcelableArrayListExtra("materialList");
                } else {
                    loadLocalMaterials(key);
                }
            } else {
                key = sendType == 1 ? "发料" : "收料";
                loadLocalMaterials(key);
            }

            // When nothing was found, issue sheets call loadMaterials and receipt sheets call
            // loadMaterialTypes on MiscApi, each passing markType.
            if (materialList == null || materialList.size() == 0) {
                if (sendType == 1) {
                    loadSendMaterials(markType);
                } else {
                    loadReceiveMaterials(markType);
                }
            } else {
                refreshViews();
            }
        }
    }

    /**
     * An empty stored string gives null; otherwise Gson decodes the JSON, and the TypeToken keeps
     * the List<MaterialInfo> element type.
     */
    public void loadLocalMaterials(String key) {
        materialList = TextUtils.isEmpty(PrefUtils.getString(this, key)) ? null : new Gson().fromJson(PrefUtils.getString(this, key),
                new TypeToken<List<MaterialInfo>>() {
                }.getType());
    }

    /**
     * Unregisters from the event bus registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * The header layout holds the unit text and a three-column grid spaced 10dp, and is attached
     * as a fixed header of the amount list.
     */
    public void initViews() {
        sortAdapter = new SortAdapter(this);
        binding.sortRecycler.setAdapter(sortAdapter);

        binding.amountRecycler.addDivider(ColorUtils.getDividerColor(), 1);
        materialAdapter = new AmountEditAdapter(this);
        binding.amountRecycler.setAdapter(materialAdapter);

        headerBinding = DataBindingUtil.bind(LayoutInflater.from(getActivity()).inflate(R.layout.header_edit, null));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        headerBinding.gridView.setLayoutManager(gridLayoutManager);

        //设置边框
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(ScreenUtils.dpToPx(10.0F), 3);
        headerBinding.gridView.addItemDecoration(gridSpacingDecoration);

        //设置固定头部
        binding.amountRecycler.addHeaderView(headerBinding.getRoot());
        gridAdapter = new HeaderEditAdapter(this, 10, 3);
        headerBinding.gridView.setAdapter(gridAdapter);
    }

    public void loadSendMaterials(String sendType) {
        MiscApi.getInstance().loadMaterials(this, sendType);
    }

    public void loadReceiveMaterials(String sendType) {
        MiscApi.getInstance().loadMaterialTypes(this, sendType);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the leave-or-save dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
        }
        return false;
    }

    /**
     * "不保存" closes without saving, while "保存并离开" saves the same way the toolbar menu does, under
     * the same key.
     */
    public void confirmExit() {
        ViewUtils.showOptionDialog(EditIssueActivity.this,
                "您有数据尚未保存，是否直接离开这页面",
                "不保存", "保存并离开",
                v -> finish(),
                v -> {

                    Gson gson = new Gson();
                    PrefUtils.putString(EditIssueActivity.this, !TextUtils.isEmpty(orderId) ? orderId : sendType == 1 ? "发料" : "收料", gson.toJson(materialList));
                    EventBusManager.getInstance().post(new SaveEditEvent(materialList));
                    finish();
                });
    }

}
