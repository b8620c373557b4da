package kr.co.belvolin.logger

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.co.belvolin.logger.model.ActionLog
import kr.co.belvolin.logger.model.Client
import kr.co.belvolin.logger.model.ErrorLog
import kr.co.belvolin.logger.model.IOLog
import kr.co.belvolin.logger.model.MessageLog
import kr.co.belvolin.logger.source.ElasticsearchLogger
import kr.co.belvolin.logger.source.InternalFileLogger
import kr.co.belvolin.logger.source.Logger
import kr.co.belvolin.logger.util.AutoTagUtil

/**
 * Stupid Log
 *
 */

object StupidLog {

  // region Initialise

  val loggers: MutableList<Logger> = mutableListOf()
  private var client: Client = Client()
  lateinit var fileLogger: InternalFileLogger
  private val scope = CoroutineScope(Dispatchers.Default)
  /**
   * The trailing Z adds the zone offset in a form such as +0900, so stored timestamps carry their
   * offset.
   */
  private val timestampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS" + "Z", Locale.KOREA)
  private var tagUtil: AutoTagUtil? = null


  /**
   * Calling init again clears and rebuilds the logger list, so loggers are replaced, not added
   * twice.
   */
  fun init(
    client: Client,
    useElasticsearchLogger: Boolean = true,
    useInternalFileLogger: Boolean = true
  ) {

    // Client 는 필수
    this.client = client

    // Tag Util 초기화
    tagUtil = AutoTagUtil(this.client.deviceSpec.osVersion)

    // Logger 들 초기화
    loggers.clear()

    // Loggers receive each log in the order they are added here.
    if (useElasticsearchLogger) {
      loggers.add(ElasticsearchLogger(client))
    }

    if (useInternalFileLogger) {
      fileLogger = InternalFileLogger(client)
      loggers.add(fileLogger)

      // 만료된 파일들 삭제.
      scope.launch {
        // Runs in the background, so init returns before expired files are gone.
        fileLogger.deleteExpiredLogFiles()
      }

    }

  }
  // endregion


  // region Public Log Methods
  fun action(message: String) {

    // Timestamp
    val now: Date = Date()

    // Tag
    val tag = tagUtil?.tag ?: this.client.packageName

    // Log for development
    DevLog.d(tag, message)

    // Create Object
    val log = ActionLog(
      timestamp = synchronized(timestampFormat) { timestampFormat.format(now) },
      deviceSpec = client.deviceSpec,
      appVersion = client.applicationVersion,
      organizationId = client.organizationId,
      tag = tag,
      message = message
    )

    // Write Log to all initialized loggers
    scope.launch {
      // The list is read when the coroutine runs, not when the log call was made, so a log sent
      // before init reaches no logger.
      loggers.forEach { logger ->
        logger.action(log)
      }
    }

  }

  fun error(message: String, error: Throwable? = null) {

    // Timestamp
    val now: Date = Date()

    // Tag
    val tag = tagUtil?.tag ?: this.client.packageName

    // Log for development
    DevLog.e(tag, message)

    // Create Object
    val log = ErrorLog(
      timestamp = synchronized(timestampFormat) { timestampFormat.format(now) },
      deviceSpec = client.deviceSpec,
      appVersion = client.applicationVersion,
      organizationId = client.organizationId,
      tag = tag,
      message = message,
      error = error
    )

    // Write Log to all initialized loggers
    scope.launch {
      loggers.forEach { logger ->
        logger.error(log)
      }
    }

  }

  fun io(message: String) {

    // Timestamp
    val now: Date = Date()

    // Tag
    val tag = tagUtil?.tag ?: this.client.packageName

    // Log for development
    DevLog.d(tag, message)

    // Create Object
    val log = IOLog(
      timestamp = synchronized(timestampFormat) { timestampFormat.format(now) },
      deviceSpec = client.deviceSpec,
      appVersion = client.applicationVersion,
      organizationId = client.organizationId,
      tag = tag,
      message = message
    )

    // Write Log to all initialized loggers
    scope.launch {
      loggers.forEach { logger ->
        logger.io(log)
      }
    }

  }

  fun message(message: String) {

    // Timestamp
    val now: Date = Date()

    // Tag
    val tag = tagUtil?.tag ?: this.client.packageName

    // Log for development
    DevLog.d(tag, message)

    // Create Object
    val log = MessageLog(
      timestamp = synchronized(timestampFormat) { timestampFormat.format(now) },
      deviceSpec = client.deviceSpec,
      appVersion = client.applicationVersion,
      organizationId = client.organizationId,
      tag = tag,
      message = message
    )

    // Write Log to all initialized loggers
    scope.launch {
      loggers.forEach { logger ->
        logger.message(log)
      }
    }

  }
  // endregion

  // region Helpers
  fun setTag(tag: String): StupidLog {
    // Before init tagUtil is null, so this does nothing and logs keep the package name as tag.
    tagUtil?.tag = tag
    return this
  }

  fun setOrganizationId(organizationId: String) {
    // Logs already built keep the old organizationId; each logger is given the new client for
    // later writes.
    client = client.copy(organizationId = organizationId)
    loggers.forEach { logger ->
      logger.updateClient(client)
    }
  }

  /**
   * 모든 로그 파일 목록을 반환
   *
   * @return 로그 파일 목록 결과
   */
  suspend fun getFileList(): Result<List<File>> {
    // fileLogger is set only when init ran with useInternalFileLogger true; otherwise this access
    // throws UninitializedPropertyAccessException.
    return fileLogger.getLogFileList()
  }

  // endregion
}
