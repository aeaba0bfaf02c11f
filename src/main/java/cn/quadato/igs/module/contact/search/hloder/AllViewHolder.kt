/*
 * Binds one AllInfoMode section into a card made of a header title, a "view all (total)" link and
 * a nested list of the section's hits. Each bind builds a fresh MultiTypeAdapter and registers
 * eight result types on it. Each type's binder forwards a tap to the matching constructor
 * callback, so the host handles navigation. The index key drives both the header style and the
 * type code that the link passes to changeMore. Items are copied into a new list and handed to the
 * adapter only after registration, and the adapter is attached last.
 */
package cn.quadato.igs.module.contact.search.hloder

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.common.R
import cn.quadato.igs.common.databinding.AllSearchItemViewLayoutBinding
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.resolveColor
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson

/**
 * The item callbacks receive the tapped hit or its id from the nested list, while changeMore
 * receives a numeric section type plus the section's index key.
 */
class AllViewHolder(
    private val gson: Gson,
    private val changeMore: (
        type: Int,
        key: String
    ) -> Unit,
    private val userInformation: (UserId: String) -> Unit,
    private val department: (mode: DepartmentResultInfo) -> Unit,
    private val topic: (mode: TopicMode) -> Unit,
    private val works: (id: String) -> Unit,
    private val group: (id: String) -> Unit,
    private val org: (mode: OrgMode) -> Unit,
    private val area: (mode: AreaMode) -> Unit,
    private val talk: (mode: TalkMode) -> Unit,
) : BaseViewBindingItemBinder<AllInfoMode, AllSearchItemViewLayoutBinding>() {
    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<AllSearchItemViewLayoutBinding>,
        item: AllInfoMode
    ) {
        // A new list per bind, so the adapter never holds a reference to item.data itself.
        val items: MutableList<Any> = java.util.ArrayList()
        // Registration happens on every bind; an item in data whose class is not registered below
        // cannot be bound by MultiTypeAdapter.
        val adapter = MultiTypeAdapter()
        adapter.register(TopicMode::class.java, TopicViewHolder {
            this@AllViewHolder.topic(it)
        })
        // Unlike the other binders, the work circle binder also needs the shared Gson instance.
        adapter.register(
            WorkCircleMode::class.java,
            WorkCircleViewHolder(
                {
                    this@AllViewHolder.works(it)
                },
                gson
            )
        )
        adapter.register(SearchResultInfo::class.java, SearchResultViewHolder {
            this@AllViewHolder.userInformation(it)
        })
        adapter.register(DepartmentResultInfo::class.java, DepartmentSearchResultViewHolder {
            this@AllViewHolder.department(it)
        })
        adapter.register(GroupSearchResult::class.java, ImGroupViewHolder {
            this@AllViewHolder.group(it)
        })
        adapter.register(OrgMode::class.java, WorkOrgViewHolder {
            this@AllViewHolder.org(it)
        })
        adapter.register(AreaMode::class.java, WorkAreaViewHolder {
            this@AllViewHolder.area(it)
        })
        adapter.register(TalkMode::class.java, TalkViewHolder {
            this@AllViewHolder.talk(it)
        })

        val binding = holder.binding
        // The link shows only when there are more hits than fit in the preview; for example, total
        // 3 hides it, while total 5 shows "查看全部(5)".
        binding.tvCount.setVisibleFlag(item.total > 3)
        // The text is set even when the link is hidden, so it is already correct if a later bind
        // makes it visible.
        binding.tvCount.text = "查看全部(${item.total})"
        // Opens the full result list; all work circle sections share type 4
        binding.tvCount.clicks(holder).subscribe { unit ->
            when (item.index) {
                // allIndex has no click action, and an index matching no branch also does nothing,
                // because this when has no else.
                AllInfoMode.allIndex -> {

                }
                // Type codes are user 1, group 2, department 3, article 5, and tag and work circle
                // sections 4.
                AllInfoMode.deptIndex -> {
                    changeMore(3, item.index)
                }
                AllInfoMode.articleIndex -> {
                    changeMore(5, item.index)
                }
                AllInfoMode.groupIndex -> {
                    changeMore(2, item.index)
                }
                // tagIndex shares code 4 with the work circle sections, so only the key passed
                // alongside tells them apart.
                AllInfoMode.tagIndex -> {
                    changeMore(4, item.index)
                }
                AllInfoMode.userIndex -> {
                    changeMore(1, item.index)
                }
                AllInfoMode.workcircleIndex -> {
                    changeMore(4, item.index)
                }
                AllInfoMode.workcircleAreaIndex -> {
                    changeMore(4, item.index)
                }
                AllInfoMode.workcircleOrgIndex -> {
                    changeMore(4, item.index)
                }
            }
        }
        // Header styling depends on index, and for allIndex or an unmatched key the title and
        // colours are left as they were.
        when (item.index) {
            AllInfoMode.allIndex -> {

            }
            // Department, group and user sections get a white header, while article, tag and work
            // circle sections use the f8f8f8 grey.
            AllInfoMode.deptIndex -> {
                // Both views resolve the colour through tvTitle, which works because both share
                // the same context.
                binding.tvTitle.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_ffffff))
                binding.tvCount.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_ffffff))
                binding.tvTitle.text = "部门"
            }
            AllInfoMode.articleIndex -> {
                binding.tvTitle.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_f8f8f8))
                binding.tvCount.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_f8f8f8))
                binding.tvTitle.text = "周口说"
            }
            AllInfoMode.groupIndex -> {
                binding.tvTitle.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_ffffff))
                binding.tvCount.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_ffffff))
                binding.tvTitle.text = "群组"
            }
            AllInfoMode.tagIndex -> {
                binding.tvTitle.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_f8f8f8))
                binding.tvCount.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_f8f8f8))
                binding.tvTitle.text = "工作圈(话题)"
            }
            AllInfoMode.userIndex -> {
                binding.tvTitle.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_ffffff))
                binding.tvCount.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_ffffff))
                binding.tvTitle.text = "联系人"
            }
            AllInfoMode.workcircleIndex -> {
                binding.tvTitle.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_f8f8f8))
                binding.tvCount.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_f8f8f8))
                binding.tvTitle.text = "工作圈(工作圈)"
            }
            AllInfoMode.workcircleAreaIndex -> {
                binding.tvTitle.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_f8f8f8))
                binding.tvCount.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_f8f8f8))
                binding.tvTitle.text = "工作圈(区域)"
            }
            AllInfoMode.workcircleOrgIndex -> {
                binding.tvTitle.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_f8f8f8))
                binding.tvCount.setBackgroundColor(binding.tvTitle.resolveColor(R.color.common_color_f8f8f8))
                binding.tvTitle.text = "工作圈(机构)"
            }
        }
        // Data goes in after every binder is registered, and the adapter is attached to the
        // RecyclerView last.
        items.addAll(item.data)
        adapter.items = items
        binding.rcyListData.setAdapter(adapter)
    }
}
