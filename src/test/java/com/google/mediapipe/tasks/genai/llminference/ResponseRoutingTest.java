/*
 * Checks how LLM replies reach callers. An async generation on a session returns the full reply
 * through its future and also sends it word by word to the listener, with done set only on the
 * last piece. The second test shows that each routing class takes one message type, and that any
 * other type fails with ClassCastException.
 */
package com.google.mediapipe.tasks.genai.llminference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class ResponseRoutingTest {
    @Test
    public void responseContextsReachTheSessionsListenerAsProgress() throws Exception {
        // The model is given only as a path to an existing file, and that file is empty.
        File model = File.createTempFile("model", ".task");
        LlmInference engine = LlmInference.createFromOptions(null,
                LlmInference.LlmInferenceOptions.builder().setModelPath(model.getPath()).build());
        LlmInferenceSession session = LlmInferenceSession.createFromOptions(engine,
                LlmInferenceSession.LlmInferenceSessionOptions.builder().build());
        session.addQueryChunk("Hi you");
        List<String> seen = new CopyOnWriteArrayList<>();
        assertEquals("Reply to: Hi you", session.generateResponseAsync((text, done) -> seen.add(text + (done ? "|done" : ""))).get());
        // Each piece keeps its trailing space, so joined together they give the full reply.
        assertEquals(Arrays.asList("Reply ", "to: ", "Hi ", "you|done"), seen);
    }

    @Test
    public void eachRouteTakesOnlyItsOwnMessageType() {
        assertThrows(ClassCastException.class, () -> new ResponseContextDispatcher(2).accept("text"));
        // The same class rejects a List when built with 1 and a String when built with 0.
        assertThrows(ClassCastException.class, () -> new ProgressForwarder(1).run(Arrays.asList("a"), true));
        assertThrows(ClassCastException.class, () -> new ProgressForwarder(0).run("a", true));
    }
}
