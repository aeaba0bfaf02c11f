/*
 * Orders approval-chain entries by their integer sort value, highest first.
 */
package cn.quadato.igs.module.document.data

import java.util.Comparator

/**
 * 审批节点排序规则：按排序号降序
 */
class DocDetailClosure<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Passing o2 before o1 reverses the order, so sort "3" comes before "1". A non-numeric
        // sort throws NumberFormatException, and a non-ApprovalChainEntity item throws
        // ClassCastException.
        return compareValues(
            Integer.parseInt((o2 as ApprovalChainEntity).sort),
            Integer.parseInt((o1 as ApprovalChainEntity).sort)
        )
    }
}
