/*
 * Builds the list of upcoming quizzes to request, based on which stored solved quizzes can be
 * solved again. Solved records whose canSolve() is true are deleted from storage. The IDs of the
 * rest are collected and removed from the repository's quiz ID list. The remaining IDs go to the
 * quiz API as the comma-separated skip list, and the response is mapped to CpqQuizList. Any
 * exception, including from getOrThrow, becomes a failed Result.
 */
package com.garranix.garranix.cpq.domain

import com.garranix.garranix.api.service.CpqRouter
import com.garranix.garranix.model.cpq.data.CpqQuizListDataMapper
import com.garranix.garranix.model.cpq.domain.CpqQuizList
import com.garranix.garranix.v2.data.repository.quiz.QuizRepositoryImpl
import com.garranix.garranix.v2.domain.repository.QuizRepository

class FetchCurrentQuizListUseCase {
    private val quizRepository: QuizRepository = QuizRepositoryImpl()

    suspend operator fun invoke(beginDate: String): Result<CpqQuizList> = runCatching {
        // 1. 복잡한 조건 계산 (Domain Logic)
        val solvedQuizEntities = quizRepository.getSolvedQuizList().getOrThrow()
        val quizIdListCannotSolving = mutableListOf<Long>()
        solvedQuizEntities.forEach {
            if (it.canSolve()) {
                // DB 저장 퀴즈 리스트에서 삭제한 후, 서버로 퀴즈 리스트 조회 요청
                quizRepository.deleteSolvedQuizById(it.quizId)
            } else {
                quizIdListCannotSolving.add(it.quizId)
            }
        }
        val allQuizIdList = quizRepository.getQuizIdList().getOrThrow()
        // Each stored ID is converted with toLong() before the comparison. For example, IDs [1, 2,
        // 3] with quiz 2 not solvable give "1,3", and an empty result gives "".
        val quizIdList = allQuizIdList
            .filterNot { it.toLong() in quizIdListCannotSolving }
            .joinToString(separator = ",")

        // 2. 네트워크 호출
        val response = CpqRouter.api().getQuizList(
            type = "coming",
            ox = "0",
            beginDate = beginDate,
            skipQuizIdList = quizIdList
        )

        // 3. 데이터 변환
        with(CpqQuizListDataMapper) { response.toDomain() }
    }
}
