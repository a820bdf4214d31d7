/*
 * Builds a fixed stream layout from a GraphSpec in its constructor. It first assigns each node a
 * group id, then creates one PortInfo for each distinct port and one StreamGroup of StreamPorts
 * for each node. It also turns extra port specs into edges, then reorders the groups by port
 * attributes and formats and stores the result as streams. Ids come from static IdCounters shared
 * by every StreamGraph, not from per-graph counters. Lookups scan streams or the node-to-group
 * map, and close shuts down attribute values that are AutoCloseable or ExecutorService.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.MapBuilder;

public final class StreamGraph implements AutoCloseable {
    /**
     * One IntPair4 per extra port spec, pairing a fresh edge id with the spec's value; EmptyList
     * when graph.portSpecs is null.
     */
    public final List edges;
    public final GraphSpec graph;
    /**
     * StreamGroups in the order left by the reorder passes; getStreamById and flatPorts follow
     * this order.
     */
    public final List streams;
    /**
     * Maps each node to its StreamGroup in graph.nodes order; findGroupByStreamId and toString
     * read it.
     */
    public final LinkedHashMap streamsByGroup;
    /**
     * PortInfos sorted by a SpanComparator of kind 7.
     */
    public final List orderedNodes;
    /**
     * Maps each StreamPort to the PortInfo it was copied from.
     */
    public final LinkedHashMap portNodes;
    /**
     * Members of every group in streams, concatenated in stream order.
     */
    public final ArrayList flatPorts;
    public final Map attributes;

    /**
     * Static, so every instance draws ids from the same five sequences.
     */
    public static final IdCounter streamIdCounter = new IdCounter(0);
    public static final IdCounter portIdCounter = new IdCounter(0);
    public static final IdCounter edgeIdCounter = new IdCounter(0);
    public static final IdCounter nodeIdCounter = new IdCounter(0);
    public static final IdCounter groupIdCounter = new IdCounter(0);
    /**
     * preferredTypes and thresholdCodes decide which groups match in the second and third reorder
     * tests; firstFilter and secondFilter are passed, together with the matched groups, to d1 in
     * those same tests.
     */
    public static final List preferredTypes = CollectionsUtil.asList(new StreamFormat[]{StreamFormat.FORMAT_ONE, StreamFormat.FORMAT_TWO});
    public static final KindComparator firstFilter = new KindComparator((byte) 9);
    public static final List thresholdCodes = CollectionsUtil.asList(new EncodingId[]{new EncodingId(0), new EncodingId(34)});
    public static final KindComparator secondFilter = new KindComparator((byte) 10);

    public StreamGraph(CharacteristicsWrapper wrapper, GraphSpec graph, ConversationRepository context, DeferredProvider deferred) {
        // getClass fails fast with NullPointerException when wrapper or deferred is null.
        wrapper.getClass();
        deferred.getClass();
        this.graph = graph;
        ArrayList specs = new ArrayList();
        LinkedHashMap portInfoMap = new LinkedHashMap();
        List groups = new ArrayList();
        LinkedHashMap groupMap = new LinkedHashMap();

        boolean segmented;
        // segmented decides whether ports keep their FormattedPortSpec format; it can be true only
        // for mode 0 on a wrapper that CameraUtils.isLimited does not flag.
        if (graph.mode == 0) {
            CameraUtils cameraUtils = CharacteristicsWrapper.INSTANCE;
            cameraUtils.getClass();
            if (!CameraUtils.isLimited(wrapper)) {
                CameraCharacteristics.Key key = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
                key.getClass();
                // Hardware levels 0 (LIMITED) and 4 (EXTERNAL) leave the per-port format unset.
                Integer level = (Integer) ((CameraPropertyReader) wrapper).get(key);
                // A null level counts as non-LIMITED. The EXTERNAL check runs only from API 28, so
                // below that any level other than 0 gives true.
                if (level == null || level != 0) {
                    if (Build.VERSION.SDK_INT >= 28) {
                        Integer level2 = (Integer) ((CameraPropertyReader) wrapper).get(key);
                        segmented = (level2 != null && level2 == 4) ? false : true;
                    } else {
                        segmented = true;
                    }
                } else {
                    segmented = false;
                }
            } else {
                segmented = false;
            }
        } else {
            segmented = false;
        }

        LinkedHashMap nodeGroups = new LinkedHashMap();
        // Each inner list of graph.groups is one node group and must be non-empty; an empty one
        // logs "Check failed." and then throw null raises a NullPointerException.
        for (List list : (List<List>) graph.groups) {
            List members = list;
            if (members.isEmpty()) {
                IllegalStateLogger.logFailure("Check failed.");
                throw null;
            }
            Iterable<NodeSpec> nodes = this.graph.nodes;
            ArrayList nodeGroup = new ArrayList();
            for (NodeSpec node : nodes) {
                kotlin.collections.a.h0(node.ports, nodeGroup);
            }
            ArrayList targetPlatformGroup = new ArrayList();
            for (Object element : nodeGroup) {
            }
            ArrayList usedGroupIds = new ArrayList();
            Iterator iterator = targetPlatformGroup.iterator();
            if (iterator.hasNext()) {
                throw IteratorErrors.unexpectedElement(iterator);
            }
            // Allocate a group id that is not already in use.
            IdCounter groupIdCounter = StreamGraph.groupIdCounter;
            groupIdCounter.getClass();
            int alloc;
            for (alloc = IdCounter.counter.incrementAndGet(groupIdCounter); usedGroupIds.contains(alloc); alloc = IdCounter.counter.incrementAndGet(groupIdCounter)) {
            }
            int value = alloc;
            for (NodeSpec nodex : (List<NodeSpec>) members) {
                // A node listed in two groups fails the same way, so each grouped node maps to
                // exactly one group id.
                if (nodeGroups.containsKey(nodex)) {
                    IllegalStateLogger.logFailure("Check failed.");
                    throw null;
                }
                nodeGroups.put(nodex, value);
            }
        }

        for (NodeSpec node : (List<NodeSpec>) this.graph.nodes) {
            for (PortSpec port : (List<PortSpec>) node.ports) {
                // Ports are keyed by PortSpec object, so a port shared by several nodes gets one
                // PortInfo. Its group id comes from the first node that lists it, and that id is
                // null when the node is in no group.
                if (portInfoMap.containsKey(port)) {
                    continue;
                }
                IdCounter nodeIdCounter = StreamGraph.nodeIdCounter;
                nodeIdCounter.getClass();
                int alloc = IdCounter.counter.incrementAndGet(nodeIdCounter);
                Size size = port.size;
                int depth = port.depth;
                String name = port.name;
                if (name == null) {
                    // A port without a name takes the graph's name.
                    name = this.graph.name;
                }
                String name2 = name;
                Integer groupId = (Integer) nodeGroups.get(node);
                StreamFormat format = null;
                // The format is copied only when segmented is true and the port is a
                // FormattedPortSpec; otherwise it stays null.
                if (segmented) {
                    if (port instanceof FormattedPortSpec) {
                        format = ((FormattedPortSpec) port).format;
                    }
                }
                PortInfo portInfo = new PortInfo(alloc, size, depth, name2, groupId, format, port.attributeA, port.attributeB, port.attributeC, port.attributeD, port.tags);
                portInfoMap.put(port, portInfo);
                specs.add(portInfo);
            }
        }

        LinkedHashMap portInfoToPort = new LinkedHashMap();
        // Second pass: every listing of a port gets its own StreamPort with a fresh port id, even
        // when the PortInfo behind it is shared.
        for (NodeSpec node : (List<NodeSpec>) this.graph.nodes) {
            Iterable<PortSpec> nodePorts = node.ports;
            ArrayList nodePortInfos = new ArrayList(IterableUtil.collectionSizeOrDefault(nodePorts, 10));
            for (PortSpec port : nodePorts) {
                Object obj = portInfoMap.get(port);
                // Every port was registered in the first pass, so this lookup finds a value;
                // getClass would throw on null.
                obj.getClass();
                PortInfo info = (PortInfo) obj;
                IdCounter portIdCounter = StreamGraph.portIdCounter;
                portIdCounter.getClass();
                int alloc = IdCounter.counter.incrementAndGet(portIdCounter);
                Size size = info.size;
                int encodingId = info.encodingId;
                String name = info.name;
                PortAttributeA attrA = info.attributeA;
                PortAttributeB attrB = info.attributeB;
                PortAttributeC attrC = info.attributeC;
                StreamFormat format = info.format;
                PortAttributeD attrD = info.attributeD;
                StreamPort streamPort = new StreamPort(alloc, encodingId, attrB, attrA, attrC, attrD, size, name, format);
                portInfoToPort.put(streamPort, info);
                nodePortInfos.add(streamPort);
            }
            IdCounter streamIdCounter = StreamGraph.streamIdCounter;
            streamIdCounter.getClass();
            int alloc = IdCounter.counter.incrementAndGet(streamIdCounter);
            StreamGroup group = new StreamGroup(alloc, nodePortInfos);
            groupMap.put(node, group);
            groups.add(group);
            for (StreamPort streamPort : (ArrayList<StreamPort>) nodePortInfos) {
                // Ports are linked back to their group only after the group exists, because the
                // group is built from the port list.
                streamPort.group = group;
            }
            // Records the new group on each source PortInfo, so a shared port collects one group
            // for every node that lists it.
            for (PortSpec port : (List<PortSpec>) node.ports) {
                Object portInfoObj = portInfoMap.get(port);
                portInfoObj.getClass();
                ((PortInfo) portInfoObj).streams.add(group);
            }
        }

        Iterable<ExtraPort> extraPorts = this.graph.portSpecs;
        List edgeList;
        // A null portSpecs is allowed and yields no edges.
        if (extraPorts != null) {
            ArrayList edges = new ArrayList(IterableUtil.collectionSizeOrDefault(extraPorts, 10));
            for (ExtraPort extraPort : extraPorts) {
                IdCounter edgeIdCounter = StreamGraph.edgeIdCounter;
                edgeIdCounter.getClass();
                int alloc = IdCounter.counter.incrementAndGet(edgeIdCounter);
                extraPort.getClass();
                edges.add(new IntPair4(alloc, extraPort.value));
            }
            edgeList = edges;
        } else {
            edgeList = EmptyList.INSTANCE;
        }
        this.edges = edgeList;

        // Move groups with a matching port to the end: attribute flag 1 first, else preferred formats, else known encodings.
        ArrayList filtered1 = new ArrayList();
        ArrayList filtered2 = new ArrayList();
        // Groups with no members always go to the rest list and never match any test.
        for (Object element : groups) {
            StreamGroup group = (StreamGroup) element;
            if (group.members.isEmpty()) {
                filtered2.add(element);
            } else {
                boolean matched = false;
                for (StreamPort port : (ArrayList<StreamPort>) group.members) {
                    PortAttributeC attrC = port.attributeC;
                    if (attrC != null && PortAttributeC.hasFlag(attrC.bits, 1L)) {
                        matched = true;
                        break;
                    }
                }
                if (matched) {
                    filtered1.add(element);
                } else {
                    filtered2.add(element);
                }
            }
        }
        Pair split1 = new Pair(filtered1, filtered2);
        Collection matched = (List) split1.component1();
        List rest = (List) split1.component2();
        // Only the first test that matches some group reorders: if any group has attribute C flag
        // 1, formats and encodings are never checked. Here the matched groups are appended without
        // going through d1, unlike in the next two tests.
        if (!matched.isEmpty()) {
            groups = kotlin.collections.a.N0(rest, matched);
        } else {
            ArrayList filtered3 = new ArrayList();
            ArrayList filtered4 = new ArrayList();
            for (Object element : groups) {
                StreamGroup group = (StreamGroup) element;
                if (group.members.isEmpty()) {
                    filtered4.add(element);
                } else {
                    boolean matched2 = false;
                    for (StreamPort port : (ArrayList<StreamPort>) group.members) {
                        if (kotlin.collections.a.l0(preferredTypes, port.format)) {
                            matched2 = true;
                            break;
                        }
                    }
                    if (matched2) {
                        filtered3.add(element);
                    } else {
                        filtered4.add(element);
                    }
                }
            }
            Pair split2 = new Pair(filtered3, filtered4);
            Collection matched3 = (List) split2.component1();
            List rest2 = (List) split2.component2();
            if (!matched3.isEmpty()) {
                groups = kotlin.collections.a.N0(rest2, kotlin.collections.a.d1(matched3, firstFilter));
            } else {
                ArrayList filtered5 = new ArrayList();
                ArrayList filtered6 = new ArrayList();
                for (Object element : groups) {
                    StreamGroup group = (StreamGroup) element;
                    if (group.members.isEmpty()) {
                        filtered6.add(element);
                    } else {
                        boolean matched4 = false;
                        for (StreamPort port : (ArrayList<StreamPort>) group.members) {
                            // List.contains uses equals, so this match depends on EncodingId
                            // comparing by its wrapped int.
                            EncodingId encodingId = new EncodingId(port.encodingId);
                            if (thresholdCodes.contains(encodingId)) {
                                matched4 = true;
                                break;
                            }
                        }
                        if (matched4) {
                            filtered5.add(element);
                        } else {
                            filtered6.add(element);
                        }
                    }
                }
                Pair split3 = new Pair(filtered5, filtered6);
                Collection matched5 = (List) split3.component1();
                List rest3 = (List) split3.component2();
                if (!matched5.isEmpty()) {
                    groups = kotlin.collections.a.N0(rest3, kotlin.collections.a.d1(matched5, secondFilter));
                }
            }
        }

        // Move groups with a matching port to the front: attribute flag 3 first, else the other attribute's flag 1.
        ArrayList filtered7 = new ArrayList();
        ArrayList filtered8 = new ArrayList();
        for (Object element : groups) {
            StreamGroup group = (StreamGroup) element;
            if (group.members.isEmpty()) {
                filtered8.add(element);
            } else {
                boolean matched6 = false;
                for (StreamPort port : (ArrayList<StreamPort>) group.members) {
                    PortAttributeC attrC = port.attributeC;
                    if (attrC != null && PortAttributeC.hasFlag(attrC.bits, 3L)) {
                        matched6 = true;
                        break;
                    }
                }
                if (matched6) {
                    filtered7.add(element);
                } else {
                    filtered8.add(element);
                }
            }
        }
        Pair split4 = new Pair(filtered7, filtered8);
        Collection matched7 = (List) split4.component1();
        List rest4 = (List) split4.component2();
        if (!matched7.isEmpty()) {
            // This block puts matched groups first and works on the order left by the previous
            // block, so a group that qualifies in both ends up at the front.
            groups = kotlin.collections.a.N0(matched7, rest4);
        } else {
            ArrayList filtered9 = new ArrayList();
            ArrayList filtered10 = new ArrayList();
            for (Object element : groups) {
                StreamGroup group = (StreamGroup) element;
                if (group.members.isEmpty()) {
                    filtered10.add(element);
                } else {
                    boolean matched8 = false;
                    for (StreamPort port : (ArrayList<StreamPort>) group.members) {
                        PortAttributeD attrD = port.attributeD;
                        if (attrD != null && PortAttributeD.hasFlag(attrD.bits, 1L)) {
                            matched8 = true;
                            break;
                        }
                    }
                    if (matched8) {
                        filtered9.add(element);
                    } else {
                        filtered10.add(element);
                    }
                }
            }
            Pair split5 = new Pair(filtered9, filtered10);
            Collection matched9 = (List) split5.component1();
            List rest5 = (List) split5.component2();
            if (!matched9.isEmpty()) {
                groups = kotlin.collections.a.N0(matched9, rest5);
            }
        }
        // streamsByGroup keeps node order, while streams keeps the reordered order.
        this.streams = groups;

        ArrayList summaries = new ArrayList(IterableUtil.collectionSizeOrDefault((Iterable) groups, 10));
        for (Object element : groups) {
            StreamGroup group = (StreamGroup) element;
            summaries.add(new StreamSummary(group.id));
        }
        kotlin.collections.a.p1(summaries);

        this.streamsByGroup = groupMap;
        // The comparator receives this while portNodes, flatPorts and attributes are still null.
        List ordered = kotlin.collections.a.d1(specs, new SpanComparator(this, (byte) 7));
        this.orderedNodes = ordered;
        this.portNodes = portInfoToPort;

        ArrayList flat = new ArrayList();
        for (StreamGroup group : (List<StreamGroup>) this.streams) {
            kotlin.collections.a.h0(group.members, flat);
        }
        this.flatPorts = flat;

        MapBuilder attrsBuilder = new MapBuilder();
        for (NodeSpec node : (List<NodeSpec>) this.graph.nodes) {
            node.getClass();
        }
        this.attributes = attrsBuilder.build();
    }

    /**
     * Linear scan of streams; returns the first group with this id, or null if none has it.
     */
    public final StreamGroup getStreamById(int id) {
        for (StreamGroup group : (List<StreamGroup>) this.streams) {
            if (group.id == id) {
                return group;
            }
        }
        return null;
    }

    /**
     * Returns the NodeSpec key whose StreamGroup has the given id, scanning streamsByGroup in node
     * order; null when no group has it.
     */
    public final NodeSpec findGroupByStreamId(int id) {
        for (Object element : this.streamsByGroup.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            if (((StreamGroup) entry.getValue()).id == id) {
                return (NodeSpec) entry.getKey();
            }
        }
        return null;
    }

    @Override
    public final void close() {
        // AutoCloseable values are closed and ExecutorServices shut down and awaited; any other
        // value calls throwIllegalArgument and ends the loop.
        try {
            for (Object value : this.attributes.values()) {

                if (value instanceof AutoCloseable) {
                    ((AutoCloseable) value).close();
                } else {
                    if (!(value instanceof ExecutorService)) {
                        ExceptionThrowers.throwIllegalArgument();
                        break;
                    }

                    ExecutorService executor = (ExecutorService) value;

                    // The common ForkJoinPool is shared process-wide, so it is never shut down
                    // here.
                    if (executor == ForkJoinPool.commonPool()) {
                        continue;
                    }
                    if (!executor.isTerminated()) {
                        executor.shutdown();
                        boolean interrupted = false;
                        while (true) {
                            try {
                                // Waits in one-day slices; the loop ends only when
                                // awaitTermination returns true.
                                if (executor.awaitTermination(1L, TimeUnit.DAYS)) {
                                    break;
                                }
                            } catch (InterruptedException ie) {
                                // The first interrupt escalates to shutdownNow and later ones are
                                // absorbed, while the wait continues either way.
                                if (!interrupted) {
                                    executor.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            // Restores the interrupt flag that the caught InterruptedException
                            // cleared, so the caller still sees it.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        } catch (Throwable tr) {
            // Any failure, including checked exceptions from close, is rethrown unchanged, since
            // this close declares no checked exceptions.
            throw sneakyThrow(tr);
        }
    }

    @Override
    public final String toString() {
        // Shows only the node-to-group map.
        return "StreamGraph(" + this.streamsByGroup + ")";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
