/*
 * Ends a voice recording and turns it into text stored in the state's transcription field.
 * stopRecordingAndTranscribe checks the stop result, discards recordings under one second and
 * rejects files over 10 MiB. Otherwise it marks transcription in progress and calls
 * transcribeAudioFile, which uploads the file and writes either the text or an error. Both methods
 * report failures through updateErrorState instead of throwing.
 */
package io.intercom.android.sdk.m5.conversation.usecase

import com.calvalio.droid.R
import io.intercom.android.sdk.models.TranscribedText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.io.File
import unnamed.AudioRecordingManager
import unnamed.AudioUploader
import unnamed.ConversationPart
import unnamed.ConversationState
import unnamed.FileTooLargeForTranscriptionException
import unnamed.FileUtils
import unnamed.TranscribedState
import unnamed.TranscriptionError
import unnamed.TranscriptionErrorState
import unnamed.TranscriptionFailure
import unnamed.TranscriptionIdle
import unnamed.TranscriptionInProgress

internal class VoiceTranscriptionUseCase(
    private val recordingManager: AudioRecordingManager,
    private val api: AudioUploader
) {

    /**
     * Cast on every access, so a recorder of another type throws ClassCastException wherever it is
     * read.
     */
    private val recorder: io.intercom.android.sdk.m5.conversation.utils.audio.a
        get() = recordingManager.recorder as io.intercom.android.sdk.m5.conversation.utils.audio.a

     suspend fun stopRecordingAndTranscribe(state: MutableStateFlow<ConversationState>) {
        try {
            val stopResult = recordingManager.stopRecording()
            val stopError = stopResult.exceptionOrNull()
            if (stopError != null) {
                // Each exit from this method calls recorder.c(); here it runs before the stop
                // failure is reported with 1, while the later failures use 2.
                recorder.c()
                updateErrorState(TranscriptionFailure(stopError, 1), state)
                return
            }
            val result = stopResult.getOrThrow()
            val file = result.file

            when {
                // Recordings shorter than a second are discarded
                result.durationMs < 1000L -> {
                    FileUtils.deleteFile(file)
                    recorder.c()
                    state.update { it.copy(transcription = TranscriptionIdle) }
                    return
                }

                // 10 * 1024 * 1024 = 10,485,760 bytes; a file of exactly that size passes, and one
                // byte more is deleted and reported.
                file.length() > 10 * 1024 * 1024 -> {
                    FileUtils.deleteFile(file)
                    recorder.c()
                    updateErrorState(
                        TranscriptionFailure(FileTooLargeForTranscriptionException(R.string.intercom_file_too_large_to_transcribe)),
                        state
                    )
                    return
                }

                else -> {
                    state.update { it.copy(transcription = TranscriptionInProgress) }
                    transcribeAudioFile(file, state)
                }
            }

            // Reached after transcribeAudioFile returns, whatever its outcome, since that method
            // catches its own exceptions, so the file is deleted once the upload finishes.
            FileUtils.deleteFile(result.file)
            recorder.c()
        } catch (e: Exception) {
            recorder.c()
            updateErrorState(TranscriptionFailure(e, 2), state)
        }
    }

    suspend fun transcribeAudioFile(
        wavFile: File,
        state: MutableStateFlow<ConversationState>
    ) {
        try {
            val result = api.transcribeAudio(wavFile)
            // Error variants other than ErrorIllegal and ErrorNetwork carry no throwable here and
            // are reported with null.
            if (result !is ConversationPart.Success) {
                val error = when (result) {
                    is ConversationPart.ErrorIllegal -> result.throwable
                    is ConversationPart.ErrorNetwork -> result.throwable
                    else -> null
                }
                updateErrorState(TranscriptionFailure(error, 2), state)
                return
            }
            // A body of another type throws here and is reported through the catch below.
            val text = (result.body as TranscribedText).text
            state.update { currentState ->
                currentState.copy(
                    transcription = TranscribedState(text)
                )
            }
        } catch (e: Exception) {
            updateErrorState(TranscriptionFailure(e, 2), state)
        }
    }

    companion object {
        /**
         * Replaces only the transcription field, leaving the rest of the state as it is.
         */
        fun updateErrorState(error: TranscriptionError, state: MutableStateFlow<ConversationState>) {
            state.update {
                it.copy(
                    transcription = TranscriptionErrorState(error)
                )
            }
        }
    }
}
