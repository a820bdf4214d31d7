package com.belsavik.justride.sdk.jobs.visval;

/**
 * Makes the colours a ticket shows for visual validation. Its users pass it on whole and read none
 * of its members.
 */
public class VisualValidationColoursGenerator {
}
