package com.dravera.ie.pssethernet.model;

import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.EthernetIPConnection;
import com.dravera.ie.pssethernet.model.project.Job;
import com.dravera.ie.pssethernet.model.project.Project;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;

/**
 * The model of the configurator: holds the project the user is working on
 * and answers the questions about its jobs and connections.
 */
public class PSSEthernetModel {

    /** the one and only instance */
    private static PSSEthernetModel _singleton;

    /** the current project, null if no project is open */
    private Project _project;

    /* Prevent other objects from creating an instance of this class */
    private PSSEthernetModel() {
    }

    /**
     * Get the one and only instance of this class
     * @return the model
     */
    public static synchronized PSSEthernetModel getSingleton() {
        // Created lazily under the class lock, so concurrent first calls still share one model.
        if (_singleton == null) {
            _singleton = new PSSEthernetModel();
        }
        return _singleton;
    }

    /**
     * @return the current project, null if no project is open
     */
    public Project getProject() {
        return _project;
    }

    /**
     * Sets the current project
     * @param project the project, null to close it
     */
    public void setProject(Project project) {
        _project = project;
    }

    /**
     * @return the number of connections of all jobs of the project
     */
    public int getTotalNumberOfConnections() {
        int total = 0;
        // Needs an open project, since _project is used without a null check. Example: jobs with 3
        // and 2 connections give 5.
        ProjectInfo projectInfo = _project.getProjectInfo();
        for (int i = 0; i < projectInfo.getJobCount(); i++) {
            total += projectInfo.getJob(i).getConnectionCount();
        }
        return total;
    }

    /**
     * @return the number of EtherNet/IP connections of the project
     */
    public int getTotalNumberOfEthIPConnections() {
        // Also needs an open project.
        return _project.getProjectInfo().getEthernetIPConnectionCount();
    }

    /**
     * Looks up a job by its number
     * @param jobNumber the job number
     * @return the job with this number, null if the project has none
     */
    public Job getJob(int jobNumber) {
        ProjectInfo projectInfo = _project.getProjectInfo();
        for (int i = 0; i < projectInfo.getJobCount(); i++) {
            // Returns the first job with that number; a later job with the same number is never
            // returned.
            if (projectInfo.getJob(i).getJobNumber() == jobNumber) {
                return projectInfo.getJob(i);
            }
        }
        return null;
    }

    /**
     * Removes the job with the number of the given job from the project
     * @param job the job to remove
     */
    public void deleteJob(Job job) {
        ProjectInfo projectInfo = _project.getProjectInfo();
        for (int i = 0; i < projectInfo.getJobCount(); i++) {
            // Matched by job number, not by object identity, so an equal-numbered copy removes the
            // stored job. Only the first match is removed, and an unknown number changes nothing.
            if (projectInfo.getJob(i).getJobNumber() == job.getJobNumber()) {
                projectInfo.removeJob(i);
                return;
            }
        }
    }

    /**
     * Removes a connection from its job
     * @param job the job holding the connection
     * @param connection the connection to remove
     */
    public void deleteConnection(Job job, Connection connection) {
        for (int i = 0; i < job.getConnectionCount(); i++) {
            // Matched by connection number within this job only. The first match is removed; no
            // match leaves the job unchanged.
            if (job.getConnection(i).getConnectionNumber() == connection.getConnectionNumber()) {
                job.removeConnection(i);
                return;
            }
        }
    }

    /**
     * Removes an EtherNet/IP connection from the project
     * @param ethIPConnection the connection to remove
     */
    public void deleteEthIPConnection(EthernetIPConnection ethIPConnection) {
        ProjectInfo projectInfo = _project.getProjectInfo();
        for (int i = 0; i < projectInfo.getEthernetIPConnectionCount(); i++) {
            // Same rule for EtherNet/IP connections, which belong to the project rather than to a
            // job.
            if (projectInfo.getEthernetIPConnection(i).getEthernetIPConnectionNumber()
                    == ethIPConnection.getEthernetIPConnectionNumber()) {
                projectInfo.removeEthernetIPConnection(i);
                return;
            }
        }
    }
}
