/*
 * Page contract for a view that shows a list of RentFeeDetail records.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.RentFeeDetail;

import java.util.List;

public interface RentFeeView extends PageView {
	void showRentFees(List<RentFeeDetail> rentFeeDetails);
}
