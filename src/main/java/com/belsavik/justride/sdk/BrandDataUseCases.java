package com.belsavik.justride.sdk;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetDestinationStationsUseCase;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetOriginStationsUseCase;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetStationByExternalIdUseCase;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetStationJob;
import com.belsavik.justride.sdk.jobs.brand_data.update.SetInitialStationsDataJob;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import java.util.List;

/**
 * Entry points for station data. Each call looks up its use case or job in the service locator and
 * wraps its JobResult in a UseCaseResult.
 */
public class BrandDataUseCases {

    private final ServiceLocator serviceLocator;

    public BrandDataUseCases(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    /**
     * Gets a list of destination station records for a given origin station ID.
     *
     * @param originStationId the internal ID of the origin station
     * @return a list of destination station records wrapped in {@link JobResult#success}
     */
    public UseCaseResult<List<Station>> getDestinationStations(Integer originStationId) {
        // The factory builds a new use case bound to this origin ID for each call. The ID is a
        // boxed Integer and is handed over as is, including null.
        final GetDestinationStationsUseCase gdsuc = this.serviceLocator.get(GetDestinationStationsUseCase.Factory.class).create(originStationId);
        return new UseCaseResult<>(gdsuc.execute());
    }

    /**
     * Gets a list of origin station records.
     *
     * @return a list of origin station records wrapped in {@link JobResult#success}
     */
    public UseCaseResult<List<Station>> getOriginStations() {
        final GetOriginStationsUseCase gosuc = this.serviceLocator.get(GetOriginStationsUseCase.class);
        return new UseCaseResult<>(gosuc.execute());
    }

    /**
     * Gets a station's information from an external system's ID.
     *
     * @param externalId the external system ID
     * @param externalSystem the name of the external system
     * @return the station record wrapped in {@link JobResult#success}
     */
    public UseCaseResult<Station> getStationWithExternalId(String externalId, String externalSystem) {
        // A new use case is built for each pair of external ID and system name.
        final GetStationByExternalIdUseCase gsbeiuc = this.serviceLocator
                .get(GetStationByExternalIdUseCase.Factory.class)
                .create(externalId, externalSystem);
        return new UseCaseResult<>(gsbeiuc.execute());
    }

    /**
     * Gets a station's information from the SDK's internal ID.
     *
     * @param stationId the station's internal ID
     * @return the station record wrapped in {@link JobResult#success}
     */
    public UseCaseResult<Station> getStationWithInternalId(int stationId) {
        // Looks up the station by the SDK's own int ID, unlike the external lookup, which uses a
        // string ID and a system name.
        final GetStationJob getStationJob = this.serviceLocator.get(GetStationJob.class);
        return new UseCaseResult<>(getStationJob.getStation(stationId));
    }

    /**
     * Sets the initial stations data.
     *
     * @param initialStationsData the initial stations data
     * @return result of the attempt wrapped in {@link JobResult#success}
     */
    public UseCaseResult<Void> setInitialStations(String initialStationsData) {
        // The stations data string is passed to the job unchanged.
        SetInitialStationsDataJob setInitialStationsDataJob = this.serviceLocator.get(SetInitialStationsDataJob.class);
        return new UseCaseResult<>(setInitialStationsDataJob.setInitialStationsData(initialStationsData));
    }
}
