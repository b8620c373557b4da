/*
 * Implements AttendanceRepository by forwarding each call to a remote data source and reshaping
 * the reply. Pair-returning methods pass a lambda to remoteResult that picks the payload.
 * Result-returning methods use mapCatching, so an exception thrown while converting becomes a
 * failed Result instead of escaping.
 */
package com.garranix.garranix.v2.data.repository.attendance

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.v2.data.remoteResult
import com.garranix.garranix.v2.data.api.attendance.response.AttendancePointDoubleResponse
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult
import com.garranix.garranix.v2.data.api.attendance.response.PostAttendanceResult
import com.garranix.garranix.v2.data.api.attendance.response.toGetAttendanceResult
import com.garranix.garranix.v2.data.api.attendance.response.toPostAttendanceResult
import com.garranix.garranix.v2.data.api.attendance.response.toPostDoubleAttendance
import com.garranix.garranix.v2.data.model.attendance.Attendance
import com.garranix.garranix.v2.data.repository.attendance.remote.AttendanceRemoteDataSource
import com.garranix.garranix.v2.data.repository.attendance.remote.AttendanceRemoteDataSourceImpl

class AttendanceRepositoryImpl : AttendanceRepository {

	/**
	 * Built here rather than passed in, so each repository instance holds its own data source.
	 */
	private val remoteDataSource: AttendanceRemoteDataSource =
		AttendanceRemoteDataSourceImpl()

	override suspend fun deleteAttendanceCheck(): Pair<Boolean?, ErrorData?> {
		return remoteDataSource.deleteAttendanceData().remoteResult {
			it.result
		}
	}

	override suspend fun getAttendanceCheck(): Pair<AttendanceResult?, ErrorData?> {
		return remoteDataSource.getAttendanceCheck().remoteResult { result ->
			result.result?.let {
				it.toGetAttendanceResult()
			}
		}
	}

	/**
	 * mapCatching passes a failure through unchanged and converts only a success.
	 */
	override suspend fun postAttendanceCheck(attendance: Attendance): Result<PostAttendanceResult> =
		remoteDataSource.postAttendanceCheck(attendance).mapCatching { result ->
			result.toPostAttendanceResult()
		}

	/**
	 * The arguments go in the same order to postAttendanceRewardDouble, and only the nested result
	 * field is converted.
	 */
	override suspend fun postAttendanceDouble(
		stepIndex: Int,
		date: String,
		prevPoint: Int
	): Result<AttendancePointDoubleResponse> =
		remoteDataSource.postAttendanceRewardDouble(
			stepIndex,
			date,
			prevPoint
		).mapCatching { result ->
			result.result.toPostDoubleAttendance()
		}

	override suspend fun postAttendanceRewardPush(): Pair<Boolean?, ErrorData?> {
		return remoteDataSource.postAttendanceRewardPush().remoteResult {
			it.result
		}
	}

}
