/*
 * Binds a GroupSearchResult to a row: it loads the portrait, highlights keyWord in the group name
 * and the joined member list, hides the member line when there are no members, and passes only the
 * group id to itemClick on tap.
 */
package cn.quadato.igs.module.contact.search.hloder

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.common.R
import cn.quadato.igs.common.databinding.GroupImItemViewBinding
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.colorOf
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible

class ImGroupViewHolder(
    private val itemClick: (String) -> Unit
) : BaseViewBindingItemBinder<GroupSearchResult, GroupImItemViewBinding>() {

    private fun onItemClicked(item: GroupSearchResult) {
        itemClick(item.id)
    }

    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<GroupImItemViewBinding>, item: GroupSearchResult) {
        holder.binding.let { viewBinding ->
            viewBinding.ivGroupHead.loadImage(item.portraitUri)

            //群名字
            viewBinding.tvGroupName.text = item.name

            // SimplifySpanBuild styles keyWord within item.name in common_color_e45b57, and its
            // result replaces the plain name set just above.
            val highlightUnit =
                SpecialTextUnit(item.keyWord).setTextColor(holder.itemView.colorOf(R.color.common_color_e45b57))
                    .setTextStyle(3)

            val groupNameSbt =
                SimplifySpanBuild(item.name, highlightUnit).build()
            viewBinding.tvGroupName.text = groupNameSbt

            //群成员
            val members = item.memberNames
            val ivGroupInfo = viewBinding.tvGroupInfo
            // An empty member list hides the info line; otherwise the line is made visible again,
            // because a recycled row may have hidden it.
            if (members.isEmpty()) {
                ivGroupInfo.setGone()
            } else {
                ivGroupInfo.setVisible()
                // Members are joined with the Chinese enumeration comma after a "包含：" prefix, so
                // ["A","B"] gives "包含：A、B".
                val info = "包含：${members.joinToString("、")}"
                val highlightUnitContent =
                    SpecialTextUnit(item.keyWord).setTextColor(holder.itemView.colorOf(R.color.common_color_e45b57))
                        .setTextStyle(3)
                val sbt =
                    SimplifySpanBuild(info, highlightUnitContent).build()
                viewBinding.tvGroupInfo.text = sbt
            }

            // Each click forwards item.id, not the whole result, to itemClick.
            viewBinding.root
                .clicks(holder)
                .subscribe {
                    onItemClicked(item)
                }

        }
    }
}
