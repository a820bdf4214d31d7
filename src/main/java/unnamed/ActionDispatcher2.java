/*
 * Maps a one-byte selector to one of many unrelated single-argument callbacks, so one class can
 * serve many call sites. The constructor fixes the kind. Each invoke call casts its argument to
 * the type that case expects, does that case's work and returns a result, usually Kotlin Unit.
 * Cases cover graphics layer offsets, animation specs, semantics labels, a serial descriptor, JSON
 * error text, file paths and exception logging. Any throwable from a case, checked or not, leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import sydeto.java.src.Component;

import java.io.File;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public final class ActionDispatcher2 implements Action1 {
    /**
     * Selects the branch in invoke; it is final, so one instance always runs the same case.
     */
    public final byte kind;

    public ActionDispatcher2(byte b) {
        this.kind = b;
    }

    public final Object invoke(Object obj) {
        // The try exists because case 27 calls getCanonicalFile, which can throw a checked
        // IOException that invoke does not declare.
        try {
            switch (kind) {
                case 0: {
                    Component component = (Component) obj;
                    // getClass serves only as a null check here: a null argument throws
                    // NullPointerException before any work, as in the other cases that call it on
                    // their argument.
                    component.getClass();
                    return component.getComponentType().toString();
                }
                case 1: {
                    EventHandler eventHandler = (EventHandler) obj;
                    eventHandler.getClass();
                    SemanticsModifiers.setTestTagsAsResourceId(eventHandler, true);
                    return Unit.INSTANCE;
                }
                case 2: {
                    LayerScope layerScope = (LayerScope) obj;
                    layerScope.getClass();
                    LayerPropertyScope layer = (LayerPropertyScope) layerScope;
                    // Offsets scale with density: at density 2.5 the elevation becomes 30 and the
                    // translation -7.5.
                    layer.setElevation(layer.graphicsDensity.getDensity() * 12.0f);
                    layer.setTranslationY(-(layer.graphicsDensity.getDensity() * 3.0f));
                    return Unit.INSTANCE;
                }
                // Cases 3, 4, 11 to 13, 15 and 23 to 26 do nothing beyond the null check and
                // return Unit.
                case 3: ((EventHandler) obj).getClass();
                    return Unit.INSTANCE;
                case 4: ((EventHandler) obj).getClass();
                    return Unit.INSTANCE;
                // Ignores its argument and combines two tween specs, built with 400 and 200 and
                // with 150 and 0, through the library helpers.
                case 5: return androidx.compose.animation.a.n(androidx.compose.animation.n.h(AnimationSpecs.tweenSpec(400, 200, null, 4), 0.0f, 2), androidx.compose.animation.n.i(AnimationSpecs.tweenSpec(150, 0, null, 6), 2));
                case 6: {
                    LayerScope layerScope = (LayerScope) obj;
                    layerScope.getClass();
                    LayerPropertyScope layer = (LayerPropertyScope) layerScope;
                    // Unlike case 2, sets no elevation; at density 2 the translation is -4.
                    layer.setTranslationY(layer.graphicsDensity.getDensity() * -2.0f);
                    return Unit.INSTANCE;
                }
                case 7: {
                    androidx.compose.animation.c scope = (androidx.compose.animation.c) obj;
                    scope.getClass();
                    // Combines spring and tween specs and 0.8 factors through the library helpers,
                    // then passes the result to the scope with a SizeTransform that wraps a
                    // ComposeLambda2 of kind 11.
                    return scope.c(androidx.compose.animation.a.n(androidx.compose.animation.n.h(AnimationSpecs.springSpec(1.0f, 200.0f, null, 4), 0.0f, 2).a(androidx.compose.animation.n.j(EasingProvider.defaultSpec(), 0.8f, 4)), androidx.compose.animation.n.i(AnimationSpecs.tweenSpec(100, 0, null, 6), 2).a(androidx.compose.animation.n.k(0.8f, EasingProvider.defaultSpec()))), new androidx.compose.animation.SizeTransform(false, new ComposeLambda2((byte) 11)));
                }
                case 8: {
                    kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder schemaBuilder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj;
                    schemaBuilder.getClass();
                    kotlinx.serialization.descriptors.SerialDescriptor textDescriptor = kotlinx.serialization.internal.StringSerializer.INSTANCE.getDescriptor();
                    // Declares four elements in order: namespace and localname as strings,
                    // attributes with Schema's descriptor, and content as a list of
                    // ContentKeys.contentDescriptor; requireNonNull throws if that descriptor is
                    // null.
                    SchemaBuilder.element(schemaBuilder, "namespace", textDescriptor, 4);
                    SchemaBuilder.element(schemaBuilder, "localname", textDescriptor, 12);
                    SchemaBuilder.element(schemaBuilder, "attributes", Schema.instance.descriptor, 4);
                    ContentKeys contentKeys = ContentKeys.instance;
                    SchemaBuilder.element(schemaBuilder, "content", new kotlinx.serialization.internal.ArrayListClassDesc(Objects.requireNonNull(ContentKeys.contentDescriptor)), 4);
                    return Unit.INSTANCE;
                }
                // Cases 9 and 10 ignore their argument: 9 returns Unit and 10 returns false for
                // every string.
                case 9: {
                    EventData eventData = (EventData) obj;
                    return Unit.INSTANCE;
                }
                case 10: {
                    String text = (String) obj;
                    return Boolean.FALSE;
                }
                case 11: ((EventHandler) obj).getClass();
                    return Unit.INSTANCE;
                case 12: ((EventHandler) obj).getClass();
                    return Unit.INSTANCE;
                case 13: ((EventHandler) obj).getClass();
                    return Unit.INSTANCE;
                case 14: {
                    EventHandler eventHandler = (EventHandler) obj;
                    eventHandler.getClass();
                    SemanticsModifiers.setTestTagsAsResourceId(eventHandler, true);
                    return Unit.INSTANCE;
                }
                case 15: ((EventHandler) obj).getClass();
                    return Unit.INSTANCE;
                case 16: {
                    EventHandler eventHandler = (EventHandler) obj;
                    eventHandler.getClass();
                    SemanticsHelpers.setDescription(eventHandler, "Copy code");
                    SemanticsHelpers.setRole(eventHandler, 0);
                    return Unit.INSTANCE;
                }
                case 17: {
                    EventHandler eventHandler = (EventHandler) obj;
                    eventHandler.getClass();
                    SemanticsHelpers.setDescription(eventHandler, "Expand code");
                    SemanticsHelpers.setRole(eventHandler, 0);
                    return Unit.INSTANCE;
                }
                case 18: {
                    EventHandler eventHandler = (EventHandler) obj;
                    eventHandler.getClass();
                    SemanticsHelpers.setDescription(eventHandler, "Close expanded code");
                    SemanticsHelpers.setRole(eventHandler, 0);
                    return Unit.INSTANCE;
                }
                case 19: {
                    JsonElement jsonElement = (JsonElement) obj;
                    String asString;
                    JsonObject asJsonObject;
                    // A primitive such as "timeout" is returned as is, an object like
                    // {"message":"Bad token"} yields "Bad token", and an object without message,
                    // an array or JSON null falls back to the fixed text.
                    if (jsonElement.isJsonPrimitive()) {
                        asString = jsonElement.getAsString();
                        asString.getClass();
                        return asString;
                    } else if (jsonElement.isJsonObject() && (asJsonObject = jsonElement.getAsJsonObject()).has("message")) {
                        JsonElement message = asJsonObject.get("message");
                        // If the message value is itself a JSON object, getAsString throws here
                        // instead of falling back.
                        String messageText = message.getAsString();
                        messageText.getClass();
                        return messageText;
                    } else {
                        return "Something went wrong";
                    }
                }
                case 20: ((ActionWrapper) obj).getClass();
                    return ((ActionWrapper) obj).action;
                case 21: return null;
                case 22: {
                    EventHandler eventHandler = (EventHandler) obj;
                    eventHandler.getClass();
                    SemanticsModifiers.setTestTagsAsResourceId(eventHandler, true);
                    return Unit.INSTANCE;
                }
                case 23: ((EventHandler) obj).getClass();
                    return Unit.INSTANCE;
                case 24: ((EventHandler) obj).getClass();
                    return Unit.INSTANCE;
                case 25: ((EventHandler) obj).getClass();
                    return Unit.INSTANCE;
                case 26: ((List) obj).getClass();
                    return Unit.INSTANCE;
                case 27: {
                    File file = (File) obj;
                    file.getClass();
                    // Canonicalising first means two paths to the same file, such as a/../b.pb and
                    // b.pb, produce the same string for the result.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new androidx.datastore.core.n(absolutePath);
                }
                case 28: return FirebaseSessionsComponent.MainModule.Companion.c((CorruptionException) obj);
                default: {
                    Throwable error = (Throwable) obj;
                    // Any kind not listed, including negative bytes and values above 28, casts the
                    // argument to Throwable and logs a fixed tag at level 3.
                    Logger2.log(3, "CXCP");
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // sneakyThrow itself throws, so this throw statement is never reached; it only marks
            // the path as ending.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // rethrown unchanged without a throws clause on invoke.
        throw (T) thrown;
    }
}
