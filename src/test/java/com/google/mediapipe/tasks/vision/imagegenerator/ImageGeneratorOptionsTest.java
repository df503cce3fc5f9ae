/*
 * Pins how the image generator's option and result classes behave as values. Builders report every
 * missing required property in one message, and setters reject null straight away. Equal values
 * compare and hash alike, and the optional condition image is absent unless it is given. The edge
 * helper fills every edge property except threshold1 and l2Gradient, so each test sets or leaves
 * out those two, and fails returns the message of the expected exception.
 */
package com.google.mediapipe.tasks.vision.imagegenerator;

import static org.junit.Assert.*;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.imagegenerator.ImageGenerator.*;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class ImageGeneratorOptionsTest {
    private static ConditionOptions.EdgeConditionOptions.Builder edge(String path) {
        return ConditionOptions.EdgeConditionOptions.builder().setPluginModelBaseOptions(
                BaseOptions.builder().setModelAssetPath(path).build()).setThreshold2(2f).setApertureSize(3);
    }

    private static String fails(Class<? extends Throwable> type, ThrowingRunnable r) {
        return assertThrows(type, r).getMessage();
    }

    @Test
    public void buildersRefuseMissingPropertiesAndNulls() {
        // toString shows unset optional fields as Optional.empty, so adding or renaming a property
        // changes this expected string.
        assertEquals("ImageGeneratorOptions{imageGeneratorModelDirectory=/m, loraWeightsFilePath=Optional.empty, modelType=SD_1, "
                + "errorListener=Optional.empty}", ImageGeneratorOptions.builder().setImageGeneratorModelDirectory("/m")
                .setModelType(ImageGeneratorOptions.ModelType.SD_1).build().toString());
        // All missing properties are named in one message, separated by spaces, not reported one
        // failure at a time.
        assertEquals("Missing required properties: imageGeneratorModelDirectory modelType",
                fails(IllegalStateException.class, () -> ImageGeneratorOptions.builder().build()));
        assertEquals("Missing required properties: pluginModelBaseOptions depthModelBaseOptions",
                fails(IllegalStateException.class, () -> ConditionOptions.DepthConditionOptions.builder().build()));
        assertEquals("Missing required properties: threshold1 l2Gradient", fails(IllegalStateException.class, () -> edge("p").build()));
        // The null check happens in the setter and not in build, so the exception comes from
        // setModelType itself.
        assertEquals("Null modelType", fails(NullPointerException.class, () -> ImageGeneratorOptions.builder().setModelType(null)));
        assertEquals("Null depthModelBaseOptions", fails(NullPointerException.class,
                () -> ConditionOptions.DepthConditionOptions.builder().setDepthModelBaseOptions(null)));
        assertEquals("Null conditionImage", fails(NullPointerException.class, () -> ConditionImageResult.create(null, 1)));
        assertEquals("Null generatedImage", fails(NullPointerException.class, () -> ImageGeneratorResult.create(null, 1)));
        // setLoraWeightsFilePath(null) also throws, even though this field is optional and shows
        // as Optional.empty when unset.
        assertThrows(NullPointerException.class, () -> ImageGeneratorOptions.builder().setLoraWeightsFilePath(null));
    }

    @Test
    public void equalValuesHashAlike() {
        ConditionOptions.EdgeConditionOptions a = edge("p").setThreshold1(0f).setL2Gradient(true).build();
        assertEquals(a, edge("p").setThreshold1(0f).setL2Gradient(true).build());
        assertEquals(a.hashCode(), edge("p").setThreshold1(0f).setL2Gradient(true).build().hashCode());
        // 0f == -0f is true in Java, yet these differ, so equality does not compare the floats
        // with ==.
        assertNotEquals(a, edge("p").setThreshold1(-0f).setL2Gradient(true).build());
        // Options that hold edge options differ from empty ones, so the optional sub-options count
        // in equality.
        assertNotEquals(ConditionOptions.builder().setEdgeConditionOptions(a).build(), ConditionOptions.builder().build());
    }

    @Test
    public void resultsWithAndWithoutConditionImage() {
        MPImage image = new MPImage();
        ImageGeneratorResult plain = ImageGeneratorResult.create(image, 42);
        // create with two arguments leaves the condition image absent.
        assertFalse(plain.conditionImage().isPresent());
        assertEquals(plain.hashCode(), ImageGeneratorResult.create(image, 42).hashCode());
        ImageGeneratorResult conditioned = ImageGeneratorResult.create(image, image, 42);
        assertSame(image, conditioned.conditionImage().get());
        assertNotEquals(plain, conditioned);
        // 1L << 32 is 4294967296, beyond int range, and the result differs from one built with 1.
        assertNotEquals(ConditionImageResult.create(image, 1L << 32), ConditionImageResult.create(image, 1));
    }
}
