/*
 * Checks that LambdaSwitch, built with the plugin and the byte 4 and invoked on a client, installs
 * the plugin with the options the client's configuration gave it. The plugin records the greeting
 * of each install. The engine refuses any request, so the client is built but never sends
 * anything.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngineBase;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.request.HttpRequestData;
import io.ktor.util.AttributeKey;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

public class LambdaSwitchTest {

    /** A plugin with one option, which keeps the options it is installed with. */
    static final class Options {
        /**
         * Changed only by the configuration block; the default shows when the block was not
         * applied.
         */
        String greeting = "hello";
    }

    static final class GreetingPlugin implements HttpClientPlugin<Options, Options> {
        final List<String> installed = new ArrayList<>();

        @Override
        public AttributeKey<Options> getKey() {
            return new AttributeKey<>("Greeting");
        }

        @Override
        public Options prepare(Function1<? super Options, Unit> block) {
            Options options = new Options();
            block.invoke(options);
            return options;
        }

        @Override
        public void install(Options options, HttpClient client) {
            // Appends instead of setting, because the plugin may be installed more than once.
            installed.add(options.greeting);
        }
    }

    /** An engine that sends nothing: the client is only built. */
    static final class NoEngine extends HttpClientEngineBase {
        NoEngine() {
            super("none");
        }

        @Override
        public HttpClientEngineConfig getConfig() {
            return new HttpClientEngineConfig();
        }

        @Override
        public Object execute(HttpRequestData data, Continuation continuation) {
            // Never reached, since the test sends no request.
            throw new UnsupportedOperationException();
        }
    }

    @Test
    public void aPluginInstalledWithOptionsKeepsThem() {
        GreetingPlugin plugin = new GreetingPlugin();
        HttpClientConfig<HttpClientEngineConfig> config = new HttpClientConfig<>();
        config.install(plugin, options -> {
            ((Options) options).greeting = "bonjour";
            return Unit.INSTANCE;
        });
        // Building the client from the configuration may already install the plugin once.
        HttpClient client = new HttpClient(new NoEngine(), config);

        new LambdaSwitch(plugin, (byte) 4).invoke(client);

        // The last recorded install must carry the configured greeting and not the default hello.
        assertEquals("bonjour", plugin.installed.get(plugin.installed.size() - 1));
    }
}
