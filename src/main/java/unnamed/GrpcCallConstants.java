/*
 * Reads GRPC_CLIENT_CALL_REJECT_RUNNABLE once at class load. rejectRunnableCalls is true only when
 * the variable is set, non-empty and equal to true, ignoring case.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class GrpcCallConstants {
	static
	{
		Logger.getLogger( GrpcCallConstants.class.getName() );
	}

	public static final boolean rejectRunnableCalls =
			!TextChecks.isNullOrEmpty( System.getenv( "GRPC_CLIENT_CALL_REJECT_RUNNABLE" ) )
					&& Boolean.parseBoolean( System.getenv( "GRPC_CLIENT_CALL_REJECT_RUNNABLE" ) );

	public static final CallOptionKey INTERNAL_STUB_TYPE =
			new CallOptionKey(
					"internal-stub-type",
					(byte) 2
			);

}
