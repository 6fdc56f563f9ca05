/*
 * Page contract for a view that shows a list of TransportationFeeDetail records.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.TransportationFeeDetail;

import java.util.List;

public interface TransportFeeView extends PageView {
	void showTransportFees(List<TransportationFeeDetail> feeDetails);
}
