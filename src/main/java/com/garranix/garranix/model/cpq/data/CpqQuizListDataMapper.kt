/*
 * Turns an API quiz list result into the domain CpqQuizList, mapping each quiz through
 * CpqQuizDataMapper and moving the optional coming time into the Asia/Seoul zone.
 */
package com.garranix.garranix.model.cpq.data

import com.garranix.garranix.api.model.cpq.CpqQuizListResult
import com.garranix.garranix.cpq.data.mapper.CpqQuizDataMapper
import com.garranix.garranix.model.cpq.domain.CpqQuizList
import com.garranix.garranix.utils.extensions.toArrayList
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.TimeZone

object CpqQuizListDataMapper {

    /**
     * A null coming stays null, and withZone keeps the same instant while changing the zone its
     * fields are read in.
     */
    fun CpqQuizListResult.toDomain(): CpqQuizList = CpqQuizList(
        list = result.list.map { with(CpqQuizDataMapper) { it.toDomain() } }.toArrayList(),
        coming = result.coming?.let { DateTime(it).withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone("Asia/Seoul"))) }
    )

}
