/*
 * Defines setUserRole, which accepts a list of VideoSourceRank entries.
 */
package com.caldavio.smartvm.business.utils

import com.caldavio.smartvm.business.bean.service.VideoSourceRank

class TestUserRole {
    fun setUserRole(list:ArrayList<VideoSourceRank>){
    }
}
