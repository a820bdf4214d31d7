// Stand-in names for the Compose composer: the re-homed lowered composables in `unnamed` cast their composer
// parameter to one of these names and call the composer's API on it. The stand-in's ComposerImpl is each of them.
package unnamed

interface UiComposerImpl : Composer

interface ComposerRuntime : Composer

interface RuntimeComposer : Composer

interface ComposerHandle : Composer

interface ComposeContext : Composer

interface GroupComposer : Composer

interface ComposeContextImpl : Composer

interface ComposerEngine : Composer

interface GroupComposerImpl : Composer

interface RuntimeComposerImpl : Composer
