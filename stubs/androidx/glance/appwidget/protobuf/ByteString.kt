// Stand-in for glance-appwidget's shaded copy of protobuf (androidx.glance.appwidget.protobuf):
// its ByteString is protobuf-javalite's.
package androidx.glance.appwidget.protobuf

typealias ByteString = com.google.protobuf.ByteString
