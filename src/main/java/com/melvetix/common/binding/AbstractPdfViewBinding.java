/*
 * Exposes the PDFView of a layout as a public final field set once by a subclass, with the root
 * view and field count handed on to ViewDataBinding.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class AbstractPdfViewBinding extends ViewDataBinding {

    public final PDFView pdfView;

    protected AbstractPdfViewBinding(Object bindingComponent, View root_, int localFieldCount,
                                     PDFView pdfView) {
        super(bindingComponent, root_, localFieldCount);
        this.pdfView = pdfView;
    }
}
