/*
 * Publishes a release through PublishActivity and checks it in MainActivity's list and in
 * PreOrderDetailsActivity. The pick helper drives each picker. Materials are set in an editor
 * opened by "btn_edit": the first "et_num" entry goes to 钢管6米 and, after tapping 扣件, the next goes
 * to 直角扣件, as the details check shows. One test publishes as the project user, then reopens the
 * release with "编辑" and changes an amount. The other reaches the form through a push notification
 * and meets each refusal in the order the form checks.
 */
package com.melvetix.xingcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvetix.xingcustomer.ui.MainActivity;
import com.melvetix.xingcustomer.ui.details.PreOrderDetailsActivity;
import com.melvetix.xingcustomer.ui.publish.PublishActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 9 against the backend replacement: a release published from Main is held as a pre-order,
 * shows in the list and its details, and can be opened again and updated; the form refuses empty
 * fields and amounts not above zero.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /** Each test starts from the seeded releases, so its release is R005. */
    @Rule
    public final Backend backend = new Backend();

    /** Opens the picker of the field, picks the item (the first when null) and confirms it. */
    private static void pick(Device device, String field, String item) {
        device.tap(field);
        if (item != null) device.tap(item);
        device.tap("完成");
    }

    @Test
    public void aPublishedReleaseShowsAsAPreOrderAndCanBeUpdated() {
        Device device = Device.loggedIn("project");
        device.tap("发布");
        // The fields are filled in the form's order, and the project picker names 二号楼项目, so the
        // release belongs to that project, which the editor later relies on.
        pick(device, "tv_report_type", null);
        pick(device, "tv_dispatcher_type", null);
        pick(device, "tv_date", null);
        pick(device, "tv_project", "二号楼项目");
        pick(device, "tv_logistics", null);
        // The estimated tonnage; the second test shows that submit refuses without it.
        device.type("tv_weight", "20");
        device.tap("btn_edit");
        device.type("et_num", "100");
        device.tap("扣件");
        device.type("et_num", "200");
        device.tap("保存");
        device.tap("提交");
        device.settle(1000);
        assertEquals(MainActivity.class, device.top().getClass());
        // The list entry shows the type heading, the number R005 and the submitted state, each on
        // its own line of the screen text.
        assertTrue(device.screen().contains("日报料单\n  报发料单号：\n  R005\n  已提交"));

        device.tap("R005");
        device.settle(1000);
        assertEquals(PreOrderDetailsActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("二号楼项目"));
        // Amounts come back as decimals, so 100 shows as "100.0", with the unit and item name
        // between the rows.
        assertTrue(device.screen().contains("钢管6米\n  100.0\n  根\n  扣件\n  直角扣件\n  200.0"));

        device.tap("编辑");
        device.settle(1000);
        device.tap("btn_edit");
        // The editor lists the materials of the release's project, 二号楼项目's.
        assertEquals("2", device.top().getIntent().getStringExtra("markType"));
        // Only the first material changes; 扣件 stays at 200 in the check below, so saving keeps the
        // rows that were not touched.
        device.type("et_num", "150");
        device.tap("保存");
        device.tap("提交");
        device.settle(1000);
        // Submitting an update stays on the details screen; it does not go back to Main.
        assertEquals(PreOrderDetailsActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("钢管6米\n  150.0\n  根\n  扣件\n  直角扣件\n  200.0"));
    }

    @Test
    public void theFormRefusesEmptyFieldsAndAmountsNotAboveZero() {
        Device device = Device.loggedIn("customer");
        // A notification carrying pushMsgType "2" opens the publish form directly.
        device.push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"pushMsgType\":\"2\"}");
        assertEquals(PublishActivity.class, device.top().getClass());
        // Each submit names only the first thing missing: the type, then the tonnage, then the
        // materials.
        device.tap("提交");
        assertTrue(device.screen().contains("toast: 请选择收发料类型"));
        pick(device, "tv_dispatcher_type", "入库");
        pick(device, "tv_date", null);
        pick(device, "tv_logistics", null);
        device.tap("提交");
        assertTrue(device.screen().contains("toast: 请预估吨位"));
        device.type("tv_weight", "5");
        device.tap("提交");
        assertTrue(device.screen().contains("toast: 请编辑物资报料信息"));

        device.tap("btn_edit");
        device.tap("旋转扣件");
        // Zero passes the editor, but submit refuses it after settling and the form stays open.
        device.type("et_num", "0");
        device.tap("保存");
        device.tap("提交");
        device.settle(1000);
        assertEquals(PublishActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("toast: 物资数量必须大于0"));

        device.tap("btn_edit");
        device.tap("旋转扣件");
        // Retyping the amount on the same item replaces the 0 with 4.
        device.type("et_num", "4");
        device.tap("保存");
        device.tap("提交");
        device.settle(1000);
        assertEquals(MainActivity.class, device.top().getClass());
        // With "入库" chosen, the heading reads 报收料单号 instead of the 报发料单号 the first test sees.
        assertTrue(device.screen().contains("报收料单号：\n  R005\n  已提交"));
    }
}
