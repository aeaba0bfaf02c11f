/*
 * Room access to the tb_timeline table, with each call returned as an RxJava type that does its
 * work when subscribed.
 */
package cn.quadato.igs.module.timeline.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import cn.quadato.igs.module.timeline.data.Timeline

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface TimeLineDao {

    @Query("SELECT * FROM tb_timeline")
    fun getAll(): Maybe<List<Timeline>>

    /**
     * Rows whose primary key already exists are overwritten, and the Single emits each row's row
     * ID in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(timelines: List<Timeline>): Single<List<Long>>

    @Delete
    fun delete(timeline: Timeline): Completable

    @Query("DELETE FROM tb_timeline")
    fun deleteAll(): Completable

    @Update
    fun update(timeline: Timeline): Completable
}
