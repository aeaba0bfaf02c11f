/*
 * A multi-type list adapter for the approval chain that adds a pulsing in-progress marker. When a
 * parallel-binder or person-binder holder is attached to the window and its ivDoingCenterDot is
 * visible, the dot runs the alpha animation and vIndicator runs the scale animation. Both
 * Animation objects are loaded lazily, once, from the constructor context, and all attached rows
 * share them.
 */
package cn.quadato.igs.module.document.detail.fragment

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocApprovalChainPersonItemBinder
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocApprovalChainPersonParallelBinder
import cn.quadato.igs.ui.extensions.isVisible

import com.drakeet.multitype.MultiTypeAdapter

/**
 * 审批链的适配器.
 *
 */
class DocApprovalChainAdapter(items: List<Any>,context: Context) : MultiTypeAdapter(items) {

    /**
     * Loaded on the first qualifying attach rather than at construction; one instance is reused
     * for every vIndicator.
     */
    private val scaleAnim by lazy { AnimationUtils.loadAnimation(context, R.anim.document_chain_doing_status_outer) }

    private val alphaAnim by lazy { AnimationUtils.loadAnimation(context, R.anim.document_chain_doing_status_inner) }

    /**
     * Runs each time a row re-enters the window, so the animation restarts after the row scrolls
     * back into view; rows whose dot is not visible start no animation.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if(holder is DocApprovalChainPersonParallelBinder.ViewHolder){
            if(holder.itemView.findViewById<View>(R.id.ivDoingCenterDot).isVisible){
                holder.itemView.findViewById<View>(R.id.ivDoingCenterDot).startAnimation(alphaAnim)
                holder.itemView.findViewById<View>(R.id.vIndicator).startAnimation(scaleAnim)
            }
        }else if(holder is DocApprovalChainPersonItemBinder.ViewHolder){
            if(holder.itemView.findViewById<View>(R.id.ivDoingCenterDot).isVisible){
                holder.itemView.findViewById<View>(R.id.ivDoingCenterDot).startAnimation(alphaAnim)
                holder.itemView.findViewById<View>(R.id.vIndicator).startAnimation(scaleAnim)
            }
        }
    }

}
