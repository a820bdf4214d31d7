// Stand-in for the Intercom SDK's help center error content under the name the re-homed code in
// `unnamed` uses: what an error screen shows. There is no messenger here, so none is ever made.
package unnamed

open class ErrorContent
