/*
 * Shows a fixed, non-refreshable list of UserInformation items passed in through fragment
 * arguments. newInstance stores the users in a bundle, onCreate copies them into items, and
 * onViewCreated attaches a MultiTypeAdapter over that same list and then picks the empty view or
 * the content.
 */
package cn.quadato.igs.module.meeting.list.attend

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingFragment
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.list.hold.AttendUserItemBinder
import cn.quadato.igs.ui.databinding.CommonPullRefreshRecyclerviewLayoutBinding

import com.drakeet.multitype.MultiTypeAdapter

class MTFragment : BaseViewBindingFragment<CommonPullRefreshRecyclerviewLayoutBinding>() {

    /**
     * The adapter holds this same list object, so whatever onCreate puts here is what the adapter
     * later displays.
     */
    private val items = ArrayList<Any>()
    private val adapter = MultiTypeAdapter(items)

    override fun getContentView(): View {
        return binding.refreshLayout
    }

    override fun initViews() {
        // Both pull gestures are off because nothing here reloads or extends the list after
        // creation.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
    }

    companion object {
        @JvmStatic
        fun newInstance(users:ArrayList<UserInformation>) =
            MTFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("users",users)
                }
            }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or "users" entry yields an empty list, which leads to the
        // empty view.
        val users = arguments?.getParcelableArrayList<UserInformation>("users") ?: ArrayList()
        items.clear()
        items.addAll(users)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.apply {
            register(UserInformation::class.java, AttendUserItemBinder())
            binding.recyclerView.adapter = this
        }
        // Items were filled in onCreate, which runs before onViewCreated, so this check sees the
        // complete list.
        if(adapter.items.isEmpty()){
            showEmptyView()
        }else{
            showContent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
