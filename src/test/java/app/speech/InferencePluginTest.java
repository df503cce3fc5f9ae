/*
 * Drives InferencePlugin through AppHarness with StandardMessageCodec messages sent on channel
 * names made of InferencePlugin.PREFIX plus the method. The model is a small file written into the
 * activity's files dir, and its text, such as max_tokens=256, together with the maxTokens argument
 * decides how the engine behaves. Calls must come in order: model, then session, then input, then
 * generation, and the tests check the error reply each step gives when that order is broken.
 * Streamed results arrive on InferencePlugin.STREAM after a listen call, and events() pumps the
 * main looper until enough have come.
 */
package app.speech;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelronia.ela_exam_mentor.AppHarness;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.flutter.plugin.common.StandardMessageCodec;

@RunWith(RobolectricTestRunner.class)
public class InferencePluginTest {
    /**
     * The reply for a call that returns nothing.
     */
    private static final List<Object> OK = singletonList(null);
    private AppHarness app;

    @Before
    public void start() {
        // A fresh harness per test, so no model or session carries over between tests.
        app = new AppHarness();
    }

    private List<?> send(String method, Object... args) {
        // Arguments go as one positional list; the reply holds either the result or, on failure,
        // code, message and details.
        return (List<?>) app.send(InferencePlugin.PREFIX + method, Arrays.asList(args), StandardMessageCodec.INSTANCE);
    }

    /**
     * Writes the text as the model file and returns its path for createModel; the file name is
     * fixed, so each call replaces the previous model.
     */
    private String model(String text) throws Exception {
        File file = new File(app.activity.getFilesDir(), "tutor.task");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    private Object open(String modelText, int maxTokens) throws Exception {
        assertEquals(OK, send("createModel", model(modelText), maxTokens, null, null, 2, true));
        // Returns the new session's id, the first element of the createSession reply.
        return send("createSession", 0.7, 1, 40, null, null, true, true, null, false).get(0);
    }

    /**
     * An error reply has three elements: the exception's simple class name, its toString, and
     * details that start with the cause and the stack trace.
     */
    private static void assertError(String message, List<?> reply) {
        assertEquals("IllegalStateException", reply.get(0));
        assertEquals("java.lang.IllegalStateException: " + message, reply.get(1));
        assertTrue(((String) reply.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException"));
    }

    private List<Object> events(int count) throws Exception {
        // Polls up to 1000 times, idling the main looper and sleeping 5 ms each round so events
        // posted from another thread get delivered, then returns whatever arrived, even if fewer
        // than count.
        for (int i = 0; i < 1000 && app.sent(InferencePlugin.STREAM).size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return app.sent(InferencePlugin.STREAM);
    }

    /**
     * Expected stream event: a one-element list wrapping a map of partialResult and done.
     */
    private static List<Object> event(String text, boolean done) {
        Map<String, Object> event = new HashMap<>();
        event.put("partialResult", text);
        event.put("done", done);
        return singletonList(event);
    }

    @Test
    public void createsTheEngineAndASessionFromTheirConfigs() throws Exception {
        assertEquals(OK, send("createModel", model("max_tokens=1024"), 512, Arrays.asList(4, 8), 1, 1, false));
        // The first session id is 1, returned as a Long.
        assertEquals(singletonList(1L), send("createSession", 0.5, 7, 20, 0.9, "/lora", false, false, "Be brief.", true));
        // The session's text argument appears in the reply followed by a newline, even though no
        // query chunk was added.
        assertEquals(singletonList("Reply to: Be brief.\n"), send("generateResponse"));
        // This session refuses images, so addImage gets an error reply.
        assertError("Vision modality is not enabled for this session", send("addImage", new byte[]{1}));
        // A missing model path fails, and the path appears in the message.
        assertError("Model file not found: /none", send("createModel", "/none", 512, null, null, null, null));
    }

    @Test
    public void addsInputToTheCurrentSessionAndToASessionById() throws Exception {
        Object id = open("", 512);
        // Calls without an id go to the current session, and the ById forms take the id returned
        // by open.
        assertEquals(OK, send("addQueryChunk", "Hello"));
        assertEquals(OK, send("addImage", new byte[]{1}));
        assertEquals(OK, send("addAudio", new byte[]{2}));
        assertEquals(OK, send("addQueryChunkById", id, " there"));
        assertEquals(OK, send("addImageById", id, new byte[]{3}));
        assertEquals(OK, send("addAudioById", id, new byte[]{4}));
        // A third image is refused, since two were already added, one through each form.
        assertError("The model takes at most 2 images", send("addImage", new byte[]{5}));
        // Text chunks are joined exactly as given, so the leading space in " there" yields Hello
        // there; images and audio add no text.
        assertEquals(singletonList("Reply to: Hello there"), send("generateResponse"));
        // An unknown id gives the same error for adding input and for counting tokens.
        assertError("Session 9 not found", send("addQueryChunkById", 9, "x"));
        assertError("Session 9 not found", send("sizeInTokensById", 9, "x"));
    }

    @Test
    public void countsTokens() throws Exception {
        Object id = open("", 512);
        // Counts here match whitespace-separated words: a b c is 3, and the extra spaces in " two
        // words " still give 2.
        assertEquals(singletonList(3L), send("sizeInTokens", "a b c"));
        assertEquals(singletonList(2L), send("sizeInTokensById", id, " two  words "));
    }

    @Test
    public void generatesAResponseFromThePrompt() throws Exception {
        open("", 512);
        send("addQueryChunk", "What is a noun?");
        assertEquals(singletonList("Reply to: What is a noun?"), send("generateResponse"));
    }

    @Test
    public void streamsPartialResultsEndingWithDone() throws Exception {
        open("", 512);
        // The stream is listened to before generating, so the events are captured.
        assertEquals(OK, app.call(InferencePlugin.STREAM, "listen", null));
        send("addQueryChunk", "Hi");
        assertEquals(OK, send("generateResponseAsync"));
        // The reply streams in three pieces, and only the last has done set.
        assertEquals(Arrays.asList(event("Reply ", false), event("to: ", false), event("Hi", true)), events(3));
    }

    @Test
    public void closesTheSessionAndLaterCallsFail() throws Exception {
        Object id = open("", 512);
        assertEquals(OK, send("closeSession"));
        // After closeSession, every call that needs the session, including the ById form, answers
        // Session is closed.
        assertError("Session is closed", send("addQueryChunk", "x"));
        assertError("Session is closed", send("generateResponse"));
        assertError("Session is closed", send("generateResponseAsync"));
        assertError("Session is closed", send("sizeInTokensById", id, "x"));
    }

    @Test
    public void callsWithoutASessionGetTheErrorReply() throws Exception {
        // Without a session each of these fails with Session not created, and createSession
        // without a model fails with Model not created.
        for (String method : Arrays.asList("generateResponse", "generateResponseAsync", "closeSession")) {
            assertError("Session not created", send(method));
        }
        assertError("Session not created", send("addAudio", new byte[]{1}));
        assertError("Session not created", send("sizeInTokens", "x"));
        assertError("Model not created", send("createSession", 0.5, 0, 1, null, null, null, null, null, false));
    }

    @Test
    public void aModelThatCannotRunMaxTokensGivesEmptyReplies() throws Exception {
        // A model file saying max_tokens=256, opened with maxTokens 512, answers with empty text
        // both ways; the stream sends one empty event with done set.
        open("max_tokens=256", 512);
        send("addQueryChunk", "Hello");
        assertEquals(singletonList(""), send("generateResponse"));
        app.call(InferencePlugin.STREAM, "listen", null);
        assertEquals(OK, send("generateResponseAsync"));
        assertEquals(singletonList(event("", true)), events(1));
    }

    @Test
    public void aPromptOverMaxTokensFailsAndReachesTheStreamAsAnError() throws Exception {
        // With maxTokens 2, a three-word prompt fails before generating. The sync call returns the
        // error reply, while the async call answers OK and then sends an ERROR entry with message
        // and null details on the stream.
        open("", 2);
        send("addQueryChunk", "one two three");
        assertError("Input is 3 tokens, more than maxTokens 2", send("generateResponse"));
        app.call(InferencePlugin.STREAM, "listen", null);
        send("addQueryChunk", "one two three");
        assertEquals(OK, send("generateResponseAsync"));
        assertEquals(singletonList(Arrays.asList("ERROR", "Input is 3 tokens, more than maxTokens 2", null)), events(1));
    }
}
