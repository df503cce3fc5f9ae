/*
 * Checks that the LLM option and response protobuf messages survive conversion to bytes and
 * parsing back, using message equality. The round trip keeps every set scalar, repeated value and
 * nested message. It also pins presence rules: a field set to zero still counts as set, and an
 * enum number with no matching constant is kept as a raw value instead of being dropped.
 */
package com.google.mediapipe.tasks.genai.llminference.jni.proto;

import static org.junit.Assert.*;

import com.google.mediapipe.tasks.genai.llminference.jni.proto.LlmOptionsProto.LlmModelSettings;
import com.google.mediapipe.tasks.genai.llminference.jni.proto.LlmOptionsProto.LlmSessionConfig;
import com.google.mediapipe.tasks.genai.llminference.jni.proto.LlmResponseContextProto.LlmResponseContext;

import org.junit.Test;

public class LlmProtoRoundTripTest {
    @Test
    public void messagesSurviveWriteAndParse() throws Exception {
        // One field is set in each nested settings message, so the round trip covers nested
        // encoding as well as top-level scalars.
        LlmModelSettings model = LlmModelSettings.newBuilder().setModelPath("/m.task").addSupportedLoraRanks(4)
                .setLlmPreferredBackend(LlmModelSettings.LlmPreferredBackend.GPU)
                .setVisionModelSettings(LlmModelSettings.VisionModelSettings.newBuilder().setEncoderPath("/e"))
                .setAudioModelSettings(LlmModelSettings.AudioModelSettings.newBuilder().setMaxAudioSequenceLength(30)).build();
        assertEquals(model, LlmModelSettings.parseFrom(model.toByteArray()));
        LlmSessionConfig session = LlmSessionConfig.newBuilder().setTopk(40).setConstraintHandle(5L)
                .setGraphConfig(LlmSessionConfig.GraphConfig.newBuilder().setEnableVisionModality(true))
                .setPromptTemplates(LlmSessionConfig.PromptTemplates.newBuilder().setUserPrefix("<u>")).build();
        assertEquals(session, LlmSessionConfig.parseFrom(session.toByteArray()));
        // Two repeated entries plus done check that repeated order and a boolean both survive
        // parsing.
        LlmResponseContext reply = LlmResponseContext.newBuilder().addResponses("a").addResponses("b").setDone(true).build();
        assertEquals(reply, LlmResponseContext.parseFrom(reply.toByteArray()));
    }

    @Test
    public void unsetAndUnknownValuesStayDistinct() throws Exception {
        // hasTopk is still true after the round trip even though topk is zero, so presence is
        // tracked apart from the value.
        assertTrue(LlmSessionConfig.parseFrom(LlmSessionConfig.newBuilder().setTopk(0).build().toByteArray()).hasTopk());
        // The number 9 matches no LlmPreferredBackend constant, yet the raw number survives
        // parsing.
        LlmModelSettings odd = LlmModelSettings.parseFrom(LlmModelSettings.newBuilder().setLlmPreferredBackendValue(9).build().toByteArray());
        assertEquals(9, odd.getLlmPreferredBackendValue());
        // The typed getter gives the protobuf UNRECOGNIZED constant, whose getNumber throws with
        // this message.
        assertEquals("Can't get the number of an unknown enum value.",
                assertThrows(IllegalArgumentException.class, () -> odd.getLlmPreferredBackend().getNumber()).getMessage());
    }
}
