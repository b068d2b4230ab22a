/*
 * Declares a Spring Cloud OpenFeign client that turns each method call into an HTTP request to the
 * service named team-service under the /team prefix. It covers teams, team members, member
 * positions, team cases and team resources. Scalar arguments travel as named query parameters, and
 * DTO or list arguments travel as a JSON request body. Every reply comes back wrapped in
 * AjaxResult, which callers must unwrap. The interface holds no state and imposes no call order of
 * its own.
 */
package com.valvora.team;

import com.valvora.daizhang.beans.classCases.ClassCasesDTO;
import com.valvora.res.beans.PubResDTO;
import com.valvora.team.beans.TeamCaseDTO;
import com.valvora.team.beans.TeamDTO;
import com.valvora.team.beans.TeamResDTO;
import com.valvora.team.beans.TeamUserCaseDTO;
import com.valvora.team.beans.TeamUserDTO;
import com.valvora.team.beans.TeamUserPosDTO;
import com.valvora.user.beans.UserDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The value names the target service, and path is prefixed to every mapping below, so queryById
 * calls /team/query.
 */
@FeignClient(value = "team-service",path ="/team")
public interface TeamClientService {
    @RequestMapping("/query")
    AjaxResult<TeamDTO> queryById(@RequestParam("id") Long id);

    /**
     * The whole TeamDTO is serialized as the JSON body, and the reply is a PageResult of teams
     * rather than a plain list.
     */
    @RequestMapping("/list")
    AjaxResult<PageResult<TeamDTO>> queryList(@RequestBody TeamDTO teamDTO);

    @RequestMapping("/queryListByClassId")
    AjaxResult<List<TeamDTO>> queryListByClassId(@RequestParam("classId") Long classId);

    @PostMapping("/save")
    AjaxResult<String> save(@RequestBody TeamDTO teamDTO);

    @PostMapping("/update")
    AjaxResult<String> update(@RequestBody TeamDTO teamDTO);

    @PostMapping("/delete")
    AjaxResult<String> delete(@RequestBody TeamDTO teamDTO);

    @PostMapping("/deleteAll")
    AjaxResult<String> deleteAll(@RequestBody TeamDTO teamDTO);

    /**
     * The route must match the server's route exactly, including the KeyWrods spelling, or the
     * request will not reach its handler.
     */
    @PostMapping("/queryTeamByClassIdAndKeyWrods")
    AjaxResult<PageResult<TeamDTO>> queryTeamByClassIdAndKeyWrods(@RequestBody TeamDTO teamDTO);

    /**
     * The array is expanded into repeated query parameters, e.g. classId=3&userIds=7&userIds=9, so
     * a large array makes the URL longer.
     */
    @PostMapping("/queryTeamUserByClassIdAndUserIds")
    AjaxResult<List<TeamUserDTO>> queryTeamUserByClassIdAndUserIds(@RequestParam("classId") Long classId, @RequestParam("userIds") Long[] userIds);

    /**
     * PageResult is raw here, so callers get untyped rows and must cast them themselves.
     */
    @RequestMapping("/queryTeamCaseInfo")
    AjaxResult<PageResult> queryTeamCaseInfo(@RequestBody TeamCaseDTO teamCaseDTO);

    // 小组下的所有案例
    @RequestMapping("/queryTeamCase")
    AjaxResult<List<TeamCaseDTO>> queryTeamCase(@RequestBody TeamCaseDTO teamCaseDTO);

    // 在班级中但不再小组中的案例
    @RequestMapping("/queryTeamCaseNotInTeam")
    AjaxResult<List<ClassCasesDTO>> queryTeamCaseNotInTeam(@RequestBody TeamCaseDTO teamCaseDTO);

    @PostMapping("/deleteTeamCase")
    AjaxResult<String> deleteTeamCase(@RequestBody TeamCaseDTO teamCaseDTO);

    /**
     * The list is sent as a single JSON array body, so several team-case entries are saved in one
     * request.
     */
    @PostMapping("/saveTeamCase")
    AjaxResult<String> saveTeamCase(@RequestBody List<TeamCaseDTO> teamCaseDTO);

    @PostMapping("/saveTeamUserCase")
    AjaxResult<String> saveTeamUserCase(@RequestBody TeamUserCaseDTO teamUserCaseDTO);

    @PostMapping("/updateTeamUserIsleader")
    AjaxResult<String> updateTeamUserIsleader(@RequestBody TeamUserDTO teamUserDTO);

    @PostMapping("/deleteTeamUser")
    AjaxResult<String> deleteTeamUser(@RequestBody TeamUserDTO teamUserDTO);

    @RequestMapping("/queryTeamUser")
    AjaxResult<PageResult<TeamUserDTO>> queryTeamUser(@RequestBody TeamUserDTO teamUserDTO);

    @RequestMapping("/queryTeamUserNotInTeam")
    AjaxResult<List<UserDTO>> queryTeamUserNotInTeam(@RequestParam("classId") Long classId);

    @RequestMapping("/queryTeamUserInTeam")
    AjaxResult<List<UserDTO>> queryTeamUserInTeam(@RequestParam("teamId") Long teamId);

    @RequestMapping("/queryTeamUserPosInTeam")
    AjaxResult<List<TeamUserDTO>> queryTeamUserPosInTeam(@RequestParam("teamId") Long teamId);

    @PostMapping("/saveTeamUser")
    AjaxResult<String> saveTeamUser(@RequestBody TeamUserDTO teamUserDTO);

    /**
     * Only the TeamDTO body is sent; the reply is just a String inside AjaxResult.
     */
    @PostMapping("/OneKeyDistributionTeamUser")
    AjaxResult<String> OneKeyDistributionTeamUser(@RequestBody TeamDTO teamDTO);

    @PostMapping("/queryPos")
    AjaxResult<List<TeamUserPosDTO>> queryPos(@RequestBody TeamUserPosDTO teamUserPosDTO);

    @PostMapping("/saveTeamUserPos")
    AjaxResult<String> saveTeamUserPos(@RequestBody List<TeamUserDTO> teamUserDTOList);

    @PostMapping("/OneKeyDistributionTeamUserPos")
    AjaxResult<String> OneKeyDistributionTeamUserPos(@RequestBody TeamUserPosDTO teamUserPosDTO);

    /**
     * Both ids go in the query string of a POST that has no body.
     */
    @PostMapping("/getTeamUserCount")
    AjaxResult<Integer> getTeamUserCount(@RequestParam("classId") Long classId,@RequestParam("teamId") Long teamId);

    @PostMapping("/getTeamCaseCount")
    AjaxResult<Integer> getTeamCaseCount(@RequestParam("classId") Long classId,@RequestParam("teamId") Long teamId);

    @PostMapping("/getMyCase")
    AjaxResult<List<TeamCaseDTO>> getMyCase(@RequestParam("classId") Long classId,@RequestParam("teamId") Long teamId,@RequestParam("userId") Long userId);

    @PostMapping("/saveTeamRes")
    AjaxResult<String> saveTeamRes(@RequestBody TeamResDTO teamResDTO);

    /**
     * Takes only pubResId as a query parameter and returns a String payload, as download below
     * does.
     */
    @PostMapping("/pre")
    AjaxResult<String> pre(@RequestParam("pubResId") Long pubResId);

    @PostMapping("/download")
    AjaxResult<String> download(@RequestParam("pubResId") Long pubResId);

    @PostMapping("/queryResList")
    AjaxResult<List<PubResDTO>> queryResList(@RequestParam("classId") Long classId,@RequestParam("teamId") Long teamId);

    @PostMapping("/getTeamUserPos")
    AjaxResult<List<TeamUserPosDTO>> getTeamUserPos(@RequestParam("classId") Long classId,@RequestParam("teamId") Long teamId,@RequestParam("userId")  Long userId);

    @PostMapping("/getTeamUserCase")
    AjaxResult<List<TeamUserCaseDTO>> getTeamUserCase(@RequestParam("classId") Long classId,@RequestParam("teamId") Long teamId,@RequestParam("userId")  Long userId);

    @RequestMapping("/queryTUser")
    AjaxResult<List<TeamUserDTO>> queryTUser(@RequestBody TeamUserDTO teamUserDTO);

    @PostMapping("/OneKeyDistributionTeamCase")
    AjaxResult<String> OneKeyDistributionTeamCase(@RequestBody TeamCaseDTO teamCaseDTO);

    @RequestMapping("/queryTeamUserIds")
    AjaxResult<List<Long>> queryTeamUserIds(@RequestParam("teamId") Long teamId);

    @PostMapping("/getTeamTotalByClassId")
    AjaxResult<Long> getTeamTotalByClassId(@RequestParam("classId") Long classId);

    /**
     * The Java name getTeamId differs from the route /getTeamIdAndIsLeader, which is what the
     * server sees, and the reply is a whole TeamUserDTO rather than a bare id.
     */
    @PostMapping("/getTeamIdAndIsLeader")
    AjaxResult<TeamUserDTO> getTeamId(@RequestParam("classId") Long  classId,@RequestParam("userId") Long  userId);

    /**
     * classId travels in the query string while the list is the JSON body; despite the singular
     * name, userId holds many ids.
     */
    @PostMapping("/deleteTeamUserByClassIdAndUserIds")
    AjaxResult<String> deleteTeamUserByClassIdAndUserIds(@RequestParam("classId") Long classId,@RequestBody List<Long> userId);

    /**
     * All four ids are query parameters, and the reply is a list of Long values.
     */
    @RequestMapping("/queryStudentCasePost")
    AjaxResult<List<Long>> queryStudentCasePost(@RequestParam("classId") Long classId,@RequestParam("teamId") Long teamId,@RequestParam("caseId") Long caseId,@RequestParam("userId") Long userId);

    @RequestMapping("/delPos")
    AjaxResult<String> delPos(@RequestParam("classId") Long classId,@RequestParam("teamId") Long teamId,@RequestParam("userId") Long userId,@RequestParam("posId") Long posId);

    /**
     * The order of parameters in the Java signature has no effect: caseIds becomes the body and
     * teamId and classId become query parameters, purely by annotation.
     */
    @RequestMapping("/queryTeamCaseByCaseIds")
    AjaxResult<List<TeamCaseDTO>> queryTeamCaseByCaseIds(@RequestBody List<Long> caseIds,@RequestParam("teamId") Long teamId,@RequestParam("classId") Long classId);

    @RequestMapping("/check")
    AjaxResult<String> check(@RequestParam("classId") Long classId);

    /**
     * The Map arrives as a JSON object whose keys are chosen by the server, so callers must know
     * those keys in advance.
     */
    @RequestMapping("/getResult")
    AjaxResult<Map<String, Integer>> getResult(@RequestParam("classId") Long classId, @RequestParam("teamId") Long teamId, @RequestParam("userId") Long userId);

    /**
     * The same split as above applies: classId goes in the query string and caseIds is sent as the
     * JSON array body.
     */
    @RequestMapping("/getTeamCaseByClassIdAndCaseIds")
    AjaxResult<List<TeamCaseDTO>> getTeamCaseByClassIdAndCaseIds(@RequestParam("classId") Long classId, @RequestBody List<Long> caseIds);
}
